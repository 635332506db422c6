/*
 * Receives click callbacks from the authentication layout: adding a server opens the
 * profile-creation screen, and the back image closes the screen, which needs the stored Context to
 * be an Activity.
 */
package com.raltetro.easyvpn.authentication;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.raltetro.easyvpn.personalization.PersonalizationActivityCreateProfile;

public class AuthenticationHandlers {
    private Context mContext;

    public AuthenticationHandlers(Context mContext) {
        this.mContext = mContext;
    }


    public void onServerAddClicked(View addServer) {
        PersonalizationActivityCreateProfile.newInstance(mContext);
    }

    public void onBackImageClicked(View backImageView) {
        ((Activity) mContext).finish();
    }
}
