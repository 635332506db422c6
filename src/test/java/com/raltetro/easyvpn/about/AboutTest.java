/*
 * Runs About against the API server: the version row, the privacy and terms rows that open screens
 * loading their texts over the network, and every back button. Answers come back through RxAndroid
 * on the paused main looper, so the tests poll with TestSupport.waitFor, taking a hidden progress
 * bar as the sign of success and an EasyVPN log entry as the sign of failure.
 */
package com.raltetro.easyvpn.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.TestSupport;
import com.raltetro.easyvpn.privacyPolicy.PrivacyPolicy;
import com.raltetro.easyvpn.termsConditions.TermsAndConditionsActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * The first test starts the server without stopping it, so the server is stopped once after
     * all tests.
     */
    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Test
    public void aboutShowsTheVersionAndOpensPrivacyAndTermsWhichShowTheirTexts() throws Exception {
        ApiServer.start();
        About about = Robolectric.buildActivity(About.class).setup().get();
        assertEquals("1.4.1", about.aboutBinding.versionName.getText().toString());

        Activity privacy = open(about, about.aboutBinding.privacyPolicyLayout);
        assertTrue(privacy instanceof PrivacyPolicy);
        assertTrue(TestSupport.waitFor(() -> !privacy.findViewById(R.id.progressBar).isShown()));
        assertTrue(text(privacy).contains("EasyVPN keeps no log"));
        // The terms row is the last child of the root; it has no id.
        ViewGroup root = (ViewGroup) about.aboutBinding.getRoot();
        Activity terms = open(about, root.getChildAt(root.getChildCount() - 1));
        assertTrue(terms instanceof TermsAndConditionsActivity);
        assertTrue(TestSupport.waitFor(() -> !terms.findViewById(R.id.progressBar).isShown()));
        // The raw <p> tag must not appear, so any markup in the terms has to be rendered rather
        // than shown as text.
        assertTrue(text(terms).contains("Use EasyVPN only") && !text(terms).contains("<p>"));

        for (Activity screen : new Activity[]{about, privacy, terms}) {
            screen.findViewById(R.id.back_button).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void withTheServerDownTheTextsStayEmptyAndTheProgressBarsStay() throws Exception {
        // Stopped here as well, because the first test may have run before this one and left the
        // server running.
        ApiServer.stop();
        About about = Robolectric.buildActivity(About.class).setup().get();
        ViewGroup root = (ViewGroup) about.aboutBinding.getRoot();
        for (View row : new View[]{about.aboutBinding.privacyPolicyLayout, root.getChildAt(root.getChildCount() - 1)}) {
            // Cleared for each row, so that the wait below sees only the log entry from this
            // screen's failed load.
            ShadowLog.clear();
            Activity screen = open(about, row);
            assertTrue(TestSupport.waitFor(() -> ShadowLog.getLogsForTag("EasyVPN").size() > 0));
            assertEquals("", text(screen));
            assertTrue(screen.findViewById(R.id.progressBar).isShown());
        }
    }

    /** Clicks the row and starts the screen that About asked for, with its intent. */
    private static Activity open(About about, View row) throws Exception {
        row.performClick();
        // The intent About started carries whatever extras the screen needs, so the screen is
        // built with it rather than with a bare intent.
        Intent intent = shadowOf(about).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity screen) {
        return ((TextView) screen.findViewById(R.id.main_text)).getText().toString();
    }
}
