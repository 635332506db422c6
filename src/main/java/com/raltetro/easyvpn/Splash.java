/*
 * Shows the splash layout and then opens HomeActivity and finishes itself. The first time it is
 * created in a process it waits 2.5 seconds; on any later creation in the same process it opens
 * HomeActivity at once. The static isSplashinMemory flag carries that knowledge between instances,
 * and isStarted tracks whether the delayed jump is currently queued so onPause and onResume can
 * cancel and repost it.
 */
package com.raltetro.easyvpn;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;

import com.raltetro.easyvpn.basePackage.BaseHomeActivity;
import com.raltetro.easyvpn.databinding.SplashBinding;
import com.raltetro.easyvpn.home.HomeActivity;

public class Splash extends BaseHomeActivity {
    /**
     * Static, so it lasts for the life of the process rather than one activity instance; it is set
     * true after the first onCreate whichever branch ran.
     */
    public static boolean isSplashinMemory = false;
    SplashBinding splashBinding;
    Context mContext;
    Activity mActivity;
    Handler handler;
    private static final int DELAY_IN_MS = 2500;
    Runnable runnable;
    boolean isStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashBinding = DataBindingUtil.setContentView(this, R.layout.splash);

        defineContext();

        // mContext must already be set by defineContext here, since both branches pass it to
        // HomeActivity.newInstance.
        if (!isSplashinMemory) {
            StartSplash();
        } else {
            HomeActivity.newInstance(mContext);
            finish();
        }

        isSplashinMemory = true;


    }


    private void defineContext() {

        mActivity = this;
        mContext = this;
    }

    private void StartSplash() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                HomeActivity.newInstance(mContext);
                finish();
            }
        };
        // Stores whether postDelayed queued the runnable. Pausing 2 s in and resuming later
        // restarts the full 2500 ms, so the jump comes 2.5 s after the resume.
        isStarted = handler.postDelayed(runnable, DELAY_IN_MS);
    }

    /**
     * Reposts the jump to HomeActivity that onPause cancelled, with the full delay.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (handler != null && runnable != null && !isStarted) {
            isStarted = handler.postDelayed(runnable, DELAY_IN_MS);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving before the delay cancels the jump to HomeActivity; onResume posts it again.
        if (handler != null && runnable != null && isStarted) {
            handler.removeCallbacks(runnable);
            isStarted = false;
        }
    }
}
