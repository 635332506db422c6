/*
 * Back-button handler for the VIP layout; the context it is given must be an Activity, because
 * finishing casts it to one.
 */
package com.raltetro.easyvpn.vip;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class VIPActivityHandlers {
    private Context mContext;

    public VIPActivityHandlers(Context context) {
        mContext = context;
    }

    public void onBackImageClicked(View view) {
        ((Activity) mContext).finish();
    }
}
