/*
 * Click handlers for the home layout: two open other screens, one opens a screen for a result, one
 * finishes the activity and one opens the sliding menu passed in.
 */
package com.raltetro.easyvpn.home;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.raltetro.easyvpn.personalization.PersonalizationActivityCreateProfile;
import com.raltetro.easyvpn.serverList.ServerListActivity;
import com.raltetro.easyvpn.vip.VIPActivity;

public class HomeActivityHandlers {
    private Context mContext;
    SlidingMenu slidingMenu;

    public HomeActivityHandlers(Context context, SlidingMenu slidingMenu) {
        mContext = context;
        this.slidingMenu = slidingMenu;
    }

    public void onServerAddClicked(View view) {
        PersonalizationActivityCreateProfile.newInstance(mContext);
    }

    /**
     * The cast needs the context to be an Activity.
     */
    public void onBackImageClicked(View view) {
        ((Activity) mContext).finish();
    }

    public void onServerLayoutClicked(View view) {
        VIPActivity.newInstance(mContext);
    }

    public void onServerListFetching(View view) {
        // Request code 34 is handed on unchanged, so any code that matches the result must use the
        // same value.
        ServerListActivity.newInstanceForResult(mContext, 34);
    }

    public void onMenuButtonClicked(View view) {
        slidingMenu.showMenu();
    }
}
