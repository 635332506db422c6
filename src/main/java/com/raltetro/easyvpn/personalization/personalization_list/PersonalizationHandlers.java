/*
 * Data-binding click handlers for the profile list: the add handler opens the create-profile
 * screen with a plain startActivity, and the back handler casts the context to Activity and
 * finishes it.
 */
package com.raltetro.easyvpn.personalization.personalization_list;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.raltetro.easyvpn.personalization.PersonalizationActivityCreateProfile;

public class PersonalizationHandlers {
    private Context mContext;
    public PersonalizationHandlers(Context mContext){
        this.mContext=mContext;
    }

    public void onServerAddClicked(View view) {
        PersonalizationActivityCreateProfile.newInstance(mContext);
    }

    public void onBackImageClicked(View view) {
        ((Activity) mContext).finish();
    }

}
