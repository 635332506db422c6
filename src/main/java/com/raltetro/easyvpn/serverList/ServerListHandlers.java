/*
 * Back-button handler for the server list layout. The context must be the Activity to finish, or
 * the cast fails.
 */
package com.raltetro.easyvpn.serverList;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class ServerListHandlers {

    private Context mContext;

    public ServerListHandlers(Context context) {
        mContext = context;
    }

    public void onBackImageClicked(View view) {
        ((Activity) mContext).finish();
    }
}
