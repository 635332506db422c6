/*
 * Full-screen rating prompt: it binds the rate layout with handlers for the back image, forwards
 * every star change, with old and new values, to Utils.RateonPlayStore, and closes itself when the
 * user taps no thanks. newInstance starts it from any context.
 */
package com.raltetro.easyvpn.rate;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.github.ornolfr.ratingview.RatingView;
import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.databinding.RateActivityBinding;
import com.raltetro.easyvpn.utils.Utils;

public class RateActivity extends AppCompatActivity {

    private Context mContext;
    private AppCompatActivity mActivity;
    RateActivityBinding rateActivityBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateActivityBinding = DataBindingUtil.setContentView(this, R.layout.rate_activity);
        // defineContext must run before setClickhandler, since the handlers capture mContext and
        // would otherwise get null.
        defineContext();
        setClickhandler();
        // The listener is set right away, so any rating change, including the first tap, is
        // forwarded.
        rateActivityBinding.ratingBar.setOnRatingChangedListener(new RatingView.OnRatingChangedListener() {
            @Override
            public void onRatingChange(float oldRating, float newRating) {
                Utils.getInstance().RateonPlayStore(mContext,oldRating,newRating);
            }
        });

        rateActivityBinding.noThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Starts the activity with a plain intent; no extras are passed.
     */
    public static void newInstance(Context mContext)
    {
        Intent mIntent = new Intent(mContext, RateActivity.class);
        mContext.startActivity(mIntent);
    }

    private void setClickhandler() {
        RateHandlers handlers = new RateHandlers(mContext);
        rateActivityBinding.setHandlers(handlers);
    }

    private void defineContext() {
        mActivity = this;
        mContext = this;
    }

}
