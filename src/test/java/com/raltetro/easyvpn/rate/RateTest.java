/*
 * Drives the rating dialog and the rating screen under Robolectric, where time moves only when a
 * test idles the main looper. In the dialog tests the choreographer is also paused. The dialog
 * tests follow the star animation on the clock and count the store pages that taps start. The
 * screen tests start RateActivity through its newInstance from the host activity. Every started
 * page is checked to be the app's market page.
 */
package com.raltetro.easyvpn.rate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.github.ornolfr.ratingview.RatingView;
import com.raltetro.easyvpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RateTest {

    /**
     * One blank host per test. The dialog opens on it, and the store intents are counted from it.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private Dialog openDialog() {
        // Frames follow the clock, so the endless bounce loop can't spin the looper forever.
        ShadowChoreographer.setPaused(true);
        new RateActivityDialog().openDialog(host, true);
        idleFor(50);
        return ShadowDialog.getLatestDialog();
    }

    /** Idles frame by frame (15 ms), so that animations get their frames. */
    private static void idleFor(long millis) {
        // Idles in steps of at most 15 ms, so idleFor(50) runs 15, 15, 15 and then 5 ms. The
        // closing idle() runs whatever is due at the end, which is all that idleFor(0) does.
        for (long t = 0; t < millis; t += 15) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Math.min(15, millis - t)));
        }
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Sends a down and an up at the given fraction of the width, 5 px from the top. With the
     * RatingView here, a fraction of 0.7 lands on the fourth star and 0.1 on the first.
     */
    private static void tap(View view, float fraction) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() * fraction;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }

    /** Counts the store pages started since the last call; each must be the app's market page. */
    private static int storeOpenings(Activity activity) {
        int count = 0;
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; count++) {
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            assertEquals("market://details?id=com.raltetro.easyvpn", i.getDataString());
        }
        return count;
    }

    /**
     * By 1.9 s the stars are partly filled. By 2.83 s all five are lit and the pointer is hidden
     * with no animation. By 2.95 s the loop has restarted from zero, with the pointer shown and
     * animating. Watching alone opens no store page.
     */
    @Test
    public void dialogShowsFillsItsStarsThenBounces() {
        Dialog dialog = openDialog();
        assertTrue(dialog.isShowing());
        RatingView stars = dialog.findViewById(R.id.rating_bar);
        View pointer = dialog.findViewById(R.id.animation_image);
        idleFor(1900);
        assertTrue(stars.getRating() > 0 && stars.getRating() < 5);
        idleFor(930);
        assertEquals(5F, stars.getRating(), 0);
        assertEquals(View.INVISIBLE, pointer.getVisibility());
        assertNull(pointer.getAnimation());
        idleFor(120);
        assertEquals(0F, stars.getRating(), 0);
        assertEquals(View.VISIBLE, pointer.getVisibility());
        assertNotNull(pointer.getAnimation());
        assertEquals(0, storeOpenings(host));
    }

    /**
     * The first tap is expected to start two store pages. A tap after 3 s of animation sets four
     * stars and starts one more page.
     */
    @Test
    public void dialogTouchOpensStorePageAndLaterRatingToo() {
        RatingView stars = openDialog().findViewById(R.id.rating_bar);
        tap(stars, 0.7F);
        assertEquals(2, storeOpenings(host));
        idleFor(3000);
        tap(stars, 0.7F);
        assertEquals(4F, stars.getRating(), 0);
        assertEquals(3, storeOpenings(host));
    }

    @Test
    public void dialogNoThanksCloses() {
        Dialog dialog = openDialog();
        dialog.findViewById(R.id.no_thanks).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * idleFor(0) runs what the new screen posted during setup, before the test taps it.
     */
    private RateActivity startRateActivity() {
        RateActivity.newInstance(host);
        RateActivity rate = Robolectric.buildActivity(RateActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idleFor(0);
        return rate;
    }

    @Test
    public void rateActivityRatingOpensStorePage() {
        RateActivity rate = startRateActivity();
        tap(rate.findViewById(R.id.rating_bar), 0.1F);
        assertEquals(1, storeOpenings(rate));
    }

    @Test
    public void rateActivityNoThanksFinishes() {
        RateActivity rate = startRateActivity();
        rate.findViewById(R.id.no_thanks).performClick();
        assertTrue(rate.isFinishing());
    }
}
