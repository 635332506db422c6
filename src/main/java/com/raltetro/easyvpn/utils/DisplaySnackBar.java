/*
 * Holds one lazily created shared instance that shows a short Snackbar on the activity's content
 * view, android.R.id.content, so any activity can show one without its own anchor view.
 */
package com.raltetro.easyvpn.utils;

import android.app.Activity;
import android.support.design.widget.Snackbar;

public class DisplaySnackBar {
    private static DisplaySnackBar displaySnackBar;

    public static DisplaySnackBar getInstance() {
        if (displaySnackBar == null) {
            displaySnackBar = new DisplaySnackBar();
        }
        return displaySnackBar;
    }

    public void showSnackBarShort(Activity mActivity, String message) {
        Snackbar.make(mActivity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }
}
