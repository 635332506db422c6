package com.raltetro.easyvpn.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import retrofit2.adapter.rxjava.HttpException;

public class Utils {
    private static Utils utils;

    public static Utils getInstance() {
        if (utils == null) {
            utils = new Utils();
        }
        return utils;
    }

    /**
     * Reads the HTTP code and the message of a failed call.
     */
    public static ErrorModel getHttpCodeErrorModel(HttpException exception) {
        ErrorModel errorModel = new ErrorModel();
        // code() and message() are the status code and reason phrase of the HTTP response.
        errorModel.setCode(exception.code());
        errorModel.setMessage(exception.message());
        return errorModel;
    }

    public void hideSoftKeyboard(Activity mActivity) {
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View view = mActivity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 hides the keyboard even when it was shown explicitly.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The versionName of the installed package, or null when it can't be read.
     */
    public String getversionName(Context mContext) {
        try {
            // Flag 0 asks only for the basic PackageInfo, which includes versionName.
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Opens the app's store page, or its web page when no store app takes the market link.
     */
    public void RateonPlayStore(Context mContext, float oldRating, float newRating) {
        String packageName = mContext.getPackageName();
        try {
            // Both links carry the package name of the running build, so a renamed package opens
            // that package's page.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
