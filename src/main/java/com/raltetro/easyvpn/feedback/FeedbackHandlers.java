/*
 * Holds the click handlers for the feedback layout's data binding; the back image closes the
 * screen.
 */
package com.raltetro.easyvpn.feedback;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class FeedbackHandlers {
    private Context mContext;
    private FeedbackPresenter feedbackPresenter;

    public FeedbackHandlers(Context context,FeedbackPresenter feedbackPresenter){
        mContext = context;
        this.feedbackPresenter = feedbackPresenter;
    }

    /**
     * The cast needs the context passed to the constructor to be an Activity.
     */
    public void onBackImageClicked(View view){
        ((Activity)mContext).finish();
    }
}
