/*
 * Back-button handler for the terms layout. Finishing needs the stored context to be an Activity,
 * or the cast throws.
 */
package com.raltetro.easyvpn.termsConditions;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TermsAndConditionsHandlers {

    private Context mContext;

    public TermsAndConditionsHandlers(Context context) {
        mContext = context;
    }

    public void onBackImageClicked(View view) {
        ((Activity) mContext).finish();
    }
}
