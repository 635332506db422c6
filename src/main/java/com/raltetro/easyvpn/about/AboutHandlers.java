/*
 * Click callbacks bound from the About layout: one closes the screen, the others open the privacy
 * policy and terms screens with the stored context.
 */
package com.raltetro.easyvpn.about;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.raltetro.easyvpn.privacyPolicy.PrivacyPolicy;
import com.raltetro.easyvpn.termsConditions.TermsAndConditionsActivity;

public class AboutHandlers {
    private Context mContext;
    public AboutHandlers(Context context){
        mContext = context;
    }

    /**
     * Casts the stored context to Activity, so the constructor must receive an Activity or this
     * click throws ClassCastException.
     */
    public void onBackImageClicked(View view){
        ((Activity)mContext).finish();
    }

    public void onPrivacyPolicyLayout(View view){
        PrivacyPolicy.newInstance(mContext);
    }

    public void onTermsConditionsLayout(View view){
        TermsAndConditionsActivity.newInstance(mContext);
    }

}
