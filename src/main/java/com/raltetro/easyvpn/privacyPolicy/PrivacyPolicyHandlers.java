/*
 * Click handler bound into the privacy policy layout; the back image closes the screen by
 * finishing the context, cast to Activity.
 */
package com.raltetro.easyvpn.privacyPolicy;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class PrivacyPolicyHandlers {

    private Context mContext;

    public PrivacyPolicyHandlers(Context context) {
        mContext = context;
    }

    public void onBackImageClicked(View view) {
        ((Activity) mContext).finish();
    }
}
