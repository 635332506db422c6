/*
 * Data-binding click handlers for the create-profile screen: both select-server handlers open
 * ServerListActivity for result with request code 34, which the activity's onActivityResult
 * matches, and the back handler casts the context to Activity and finishes it.
 */
package com.raltetro.easyvpn.personalization;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.raltetro.easyvpn.serverList.ServerListActivity;

public class PersonalizationHandlersCreateProfile {
    private Context mContext;
    public PersonalizationHandlersCreateProfile(Context mContext){
        this.mContext=mContext;
    }

    public void onBackImageClicked(View view) {
        ((Activity) mContext).finish();
    }

    public void onItemSelectedSelectServer(AdapterView<?> parent, View view, int position, long id) {
        ServerListActivity.newInstanceForResult(mContext, 34);
    }

    public void onSpinnerClickSelectServer(View view) {
        ServerListActivity.newInstanceForResult(mContext, 34);
    }
}
