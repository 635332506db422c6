/*
 * Shows the rate layout inside a translucent, title-less Dialog and plays a timed intro before it
 * reports rating changes. With the star animation, the stars fill from 0 to 5 while their
 * drawables are swapped, then an image starts a looping slide and the stars snap back to 0;
 * without it, only the image and the reset run, after 500 ms. Touching the rating bar reports
 * zeros to Utils.RateonPlayStore at once, while rating changes are reported only after 3000 ms.
 * Every timer uses new Handler(), so openDialog must be called on a thread with a Looper, normally
 * the main thread.
 */
package com.raltetro.easyvpn.rate;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.github.ornolfr.ratingview.RatingView;
import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.databinding.RateActivityBinding;
import com.raltetro.easyvpn.utils.DisplayLog;
import com.raltetro.easyvpn.utils.Utils;

public class RateActivityDialog {

    Context mContext;
    Dialog dialog;
    RateActivityBinding rateActivityBinding;

    public void openDialog(Context mContext, boolean isStarAnimationRequired) {

        this.mContext = mContext;
        dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar);
        // Inflated with no parent so the root can be handed to the dialog as its content.
        rateActivityBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.rate_activity, null, false);

        dialog.setContentView(rateActivityBinding.getRoot());

        setAnimationsToRating(isStarAnimationRequired);

        // This lookup only finds the view after setContentView, because the view lives in the
        // dialog's content.
        TextView no_thanks = dialog.findViewById(R.id.no_thanks);

        no_thanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }


    private void setAnimationsToRating(boolean isStarAnimationRequired) {

        // Delay before the image slide and star reset: 2900 ms leaves the fill started at 1200 ms
        // and lasting 1500 ms (ending at 2700 ms) time to finish; 500 ms applies when no intro
        // runs.
        final int DELAY_TIME_BOUNCE;
        if (isStarAnimationRequired) {

            DELAY_TIME_BOUNCE = 2900;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bitmap emptyStar = BitmapFactory.decodeResource(mContext.getResources(),
                            R.drawable.rate_disable_white);
                    rateActivityBinding.ratingBar.setDrawableEmpty(emptyStar);
                }
            }, 800);


            // Stars start empty so the later 0 to 5 animation begins from nothing.
            rateActivityBinding.ratingBar.setRating(0);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bitmap halfstar = BitmapFactory.decodeResource(mContext.getResources(),
                            R.drawable.rate_disable);
                    rateActivityBinding.ratingBar.setDrawableHalf(halfstar);
                    animateStars(0F, 5F, 1500);
                }
            }, 1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bitmap emptyStar = BitmapFactory.decodeResource(mContext.getResources(),
                            R.drawable.rate_disable);
                    rateActivityBinding.ratingBar.setDrawableEmpty(emptyStar);
                }
            }, 2700);

        } else {
            DELAY_TIME_BOUNCE = 500;
        }
        rateActivityBinding.ratingBar.setOnTouchListener( new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                // Returning false lets the touch still reach the rating bar, so its own rating
                // handling proceeds after this call.
                Utils.getInstance().RateonPlayStore(mContext, 0,0);
                return false;
            }
        });

        // Attached at 3000 ms, after every scheduled rating animation has ended (the latest, the
        // reset, fires at 2900 or 500 ms with zero duration), so those animations run before any
        // listener exists.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                rateActivityBinding.ratingBar.setOnRatingChangedListener(new RatingView.OnRatingChangedListener() {
                    @Override
                    public void onRatingChange(float oldRating, float newRating) {
                        Utils.getInstance().RateonPlayStore(mContext,oldRating,newRating);
                    }
                });
            }
        }, 3000);


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rateActivityBinding.animationImage.setVisibility(View.VISIBLE);

                BounceAnimation();

                // Duration 0 makes the stars jump back to empty immediately.
                animateStars(5F, 0F, 0);
            }
        }, DELAY_TIME_BOUNCE);
    }

    /**
     * ObjectAnimator drives the "rating" property by calling setRating(float) on the rating bar
     * for each frame between initial and max.
     */
    private void animateStars(float initial, float max, int time) {

        ObjectAnimator anim = ObjectAnimator.ofFloat(rateActivityBinding.ratingBar, "rating", initial, max);
        anim.setDuration(time);
        anim.start();
    }


    /**
     * Builds an endless linear movement of the animation image between 40% and 60% of the parent's
     * height, 1500 ms each way, and attaches it to the image.
     */
    private void bounce()
    {
        TranslateAnimation mAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0.5f,
                TranslateAnimation.ABSOLUTE, 0.5f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.4f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.6f);
        mAnimation.setDuration(1500);
        // REVERSE makes it move back and forth.
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setInterpolator(new LinearInterpolator());

        rateActivityBinding.animationImage.setAnimation(mAnimation);
    }

    // Loops slide_down and slide_up on the animation image indefinitely
    private void BounceAnimation(){

        // This one slide_down instance is restarted after every slide_up, which closes the loop.
        final Animation mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_down);
        rateActivityBinding.animationImage.startAnimation(mAnimation);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A fresh slide_up is loaded each time slide_down ends; its listener is set after
                // the start call, which still works because the end event fires later.
                final Animation slideUp = AnimationUtils.loadAnimation(mContext, R.anim.slide_up);
                rateActivityBinding.animationImage.startAnimation(slideUp);
                slideUp.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        rateActivityBinding.animationImage.startAnimation(mAnimation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Binds RateHandlers for the dialog's layout; their back action casts the given context to
     * Activity.
     */
    private void setClickhandler(Context mContext) {
        RateHandlers handlers = new RateHandlers(mContext);
        rateActivityBinding.setHandlers(handlers);
    }

    /**
     * Guarded so that calling this before openDialog or after the dialog has closed only logs.
     */
    public void onNoThanksClicked() {
        DisplayLog.getInstance().showLogError("On No Thanks Clicked");
        if (dialog != null) {
            if (dialog.isShowing())
                dialog.dismiss();
        }
    }
}
