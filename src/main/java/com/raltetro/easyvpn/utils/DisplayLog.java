/*
 * Holds one lazily created shared instance that writes error messages to the Android log under the
 * fixed EasyVPN tag.
 */
package com.raltetro.easyvpn.utils;

import android.util.Log;

public class DisplayLog {
    private static final String TAG = "EasyVPN";
    private static DisplayLog displayLog;

    public static DisplayLog getInstance() {
        if (displayLog == null) {
            displayLog = new DisplayLog();
        }
        return displayLog;
    }

    public void showLogError(String message) {
        Log.e(TAG, message);
    }
}
