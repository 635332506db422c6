/*
 * Handlers for the rate layout; the back image finishes the given context, which must be an
 * Activity for the cast to succeed.
 */
package com.raltetro.easyvpn.rate;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class RateHandlers {
    private Context mContext;

    public RateHandlers(Context context) {
        mContext = context;
    }

    public void onBackImageClicked(View view) {
        ((Activity) mContext).finish();
    }

    public void onRatingBarClicked(View view) {

    }
}
