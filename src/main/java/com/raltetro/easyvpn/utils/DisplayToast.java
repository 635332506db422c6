/*
 * Holds one lazily created shared instance that shows a long toast; each call makes a new Toast
 * from the context it is given.
 */
package com.raltetro.easyvpn.utils;

import android.content.Context;
import android.widget.Toast;

public class DisplayToast {
    private static DisplayToast displayToast;

    public static DisplayToast getInstance() {
        if (displayToast == null) {
            displayToast = new DisplayToast();
        }
        return displayToast;
    }

    public void showToastLong(Context mContext, String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }
}
