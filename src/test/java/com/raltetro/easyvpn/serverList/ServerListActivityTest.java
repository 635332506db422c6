/*
 * Checks the server list screen against a local API server. Opened for a result with request code
 * 34, the screen loads the servers and shows each one with a coloured type, a state and a flag.
 * Tapping a server returns its fields as extras. With the API server down, the screen hides the
 * progress bar, shows a failure toast and stays open. Its static tap, assertTitle and flagColour
 * helpers are public, so ProfilesTest checks its own rows the same way.
 */
package com.raltetro.easyvpn.serverList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.TestSupport;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ServerListActivityTest {

    /**
     * The API server is shared across the class. Each test starts or stops it as it needs, and it
     * is stopped once after all tests have run.
     */
    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    private static ServerListActivity open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ServerListActivity.newInstanceForResult(caller, 34);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(34, started.requestCode);
        return Robolectric.buildActivity(ServerListActivity.class, started.intent).setup().get();
    }

    /** Taps the middle of a row as a finger would: down, then up at the same place. */
    public static void tap(RecyclerView list, View row) {
        long t = SystemClock.uptimeMillis();
        // The coordinates are relative to the list, because the events go to the list and the
        // row's left and top give its position within it.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Checks a "TYPE name" title and that only a premium TYPE is coloured sky blue. */
    public static void assertTitle(String expected, boolean premium, TextView view) {
        CharSequence text = view.getText();
        assertEquals(expected, text.toString());
        // Plain text without spans counts as having no coloured spans, which is what a non-premium
        // title must have.
        ForegroundColorSpan[] spans = text instanceof Spanned
                ? ((Spanned) text).getSpans(0, text.length(), ForegroundColorSpan.class) : new ForegroundColorSpan[0];
        assertEquals(premium ? 1 : 0, spans.length);
        if (premium) {
            assertEquals(view.getContext().getColor(R.color.sky_blue), spans[0].getForegroundColor());
            // The span must end at 7, the length of PREMIUM, so only the type word is coloured and
            // not the name after it.
            assertEquals("PREMIUM".length(), ((Spanned) text).getSpanEnd(spans[0]));
        }
    }

    /** Waits for Picasso to fill the image (it batches results for 200 ms) and reads its colour. */
    public static int flagColour(ImageView flag) {
        // Each poll idles 250 ms, longer than the 200 ms batch, and polling stops once the image
        // holds a bitmap. If waitFor gives false, the test fails.
        assertTrue(TestSupport.waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
            return flag.getDrawable() instanceof BitmapDrawable;
        }));
        return ((BitmapDrawable) flag.getDrawable()).getBitmap().getPixel(1, 1);
    }

    @Test
    public void showsTheServersAndTappingOneHandsItBack() throws Exception {
        ApiServer.start();
        ServerListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Loading is asynchronous, so the test waits until four rows are shown.
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() == 4));
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        String[] titles = {"FREE United States", "PREMIUM United States", "FREE Germany", "PREMIUM Germany"};
        String[] states = {"New York", "California", "Berlin", "Frankfurt"};
        int[] flags = {0xFF3C3B6E, 0xFF3C3B6E, 0xFFFFCE00, 0xFFFFCE00};
        // Four rows are expected in the server's order, with premium on every second row.
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            assertTitle(titles[i], i % 2 == 1, row.findViewById(R.id.title));
            assertEquals(states[i], ((TextView) row.findViewById(R.id.state)).getText().toString());
            assertEquals(flags[i], flagColour(row.findViewById(R.id.flag)));
        }

        // Tapping the fourth row, PREMIUM Germany in Frankfurt, must finish the screen with all
        // seven extras of that server.
        tap(list, list.getChildAt(3));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("vpn-de-premium", result.getStringExtra("result"));
        assertEquals("premium", result.getStringExtra("server_type"));
        assertEquals("de.png", result.getStringExtra("flag_url"));
        assertEquals("Germany", result.getStringExtra("server_name"));
        assertEquals("Frankfurt", result.getStringExtra("server_state"));
        assertEquals("premium-de", result.getStringExtra("server_password"));
        assertEquals("4", result.getStringExtra("server_id"));
    }

    @Test
    public void withTheServerDownTheProgressHidesAndNoListShows() {
        ApiServer.stop();
        ServerListActivity activity = open();
        assertTrue(TestSupport.waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE));
        // No adapter is ever set when loading fails, and the screen is expected to stay open.
        assertNull(((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter());
        assertEquals(activity.getString(R.string.server_list_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
