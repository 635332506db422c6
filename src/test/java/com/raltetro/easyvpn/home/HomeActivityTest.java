/*
 * Opens Home the way Splash does, with the API server running, and checks navigation and the
 * connection flow. Screens that return a server are replaced by a result intent sent straight to
 * Home with receiveResult, so Home's handling of results is what gets tested. Speed tests are
 * network calls answered through the paused main looper, hence TestSupport.waitFor.
 */
package com.raltetro.easyvpn.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.Splash;
import com.raltetro.easyvpn.TestSupport;
import com.raltetro.easyvpn.about.About;
import com.raltetro.easyvpn.feedback.FeedbackActivity;
import com.raltetro.easyvpn.personalization.PersonalizationActivityCreateProfile;
import com.raltetro.easyvpn.personalization.personalization_list.PersonalizationActivity;
import com.raltetro.easyvpn.serverList.ServerListActivity;
import com.raltetro.easyvpn.vip.VIPActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home;

    /** Opens Home with the intent that Splash starts through HomeActivity.newInstance. */
    @Before
    public void openHomeFromSplash() throws Exception {
        ApiServer.start();
        // true makes Splash start Home during setup, so its intent is ready without advancing the
        // clock.
        Splash.isSplashinMemory = true;
        Intent intent = shadowOf(Robolectric.buildActivity(Splash.class).setup().get()).getNextStartedActivity();
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /**
     * Each test starts the server in openHomeFromSplash, so each one stops it.
     */
    @After
    public void stopApi() {
        ApiServer.stop();
    }

    @Test
    public void menuRowsAndHomeButtonsOpenTheirScreens() {
        ViewGroup rows = home.findViewById(R.id.menu_items);
        // The menu rows stay hidden until the menu button opens them, and each row click closes
        // them again.
        assertFalse(rows.isShown());
        // Menu rows in order; index 3 opens the rating dialog rather than a screen, which the null
        // marks.
        Class<?>[] screens = {PersonalizationActivity.class, VIPActivity.class, FeedbackActivity.class, null, About.class};
        for (int i = 0; i < screens.length; i++) {
            home.findViewById(R.id.menu_button).performClick();
            assertTrue(rows.isShown());
            rows.getChildAt(i).performClick();
            assertFalse(rows.isShown());
            if (screens[i] == null) {
                Dialog rate = ShadowDialog.getLatestDialog();
                assertTrue(rate.isShowing());
                assertNotNull(rate.findViewById(R.id.no_thanks));
            } else {
                // Only the profiles screen is started for a result, with request code 978; the
                // others are started plainly, which Robolectric records as -1.
                assertOpened(screens[i], i == 0 ? 978 : -1);
            }
        }
        home.findViewById(R.id.server_layout).performClick();
        // The server list is started for a result with request code 34, the same code the connect
        // button uses below.
        assertOpened(ServerListActivity.class, 34);
        home.findViewById(R.id.vip_layout).performClick();
        assertOpened(VIPActivity.class, -1);
        home.findViewById(R.id.add_profile_button).performClick();
        assertOpened(PersonalizationActivityCreateProfile.class, -1);
    }

    @Test
    public void chosenServerConnectsShowsSpeedAndDisconnectsOnlyOnDisconnect() {
        // With no server chosen yet, connect opens the server list instead of connecting.
        home.findViewById(R.id.connect_button).performClick();
        Intent list = assertOpened(ServerListActivity.class, 34);
        shadowOf(home).receiveResult(list, Activity.RESULT_OK, server("free", "United States", "New York", "us.png"));
        // The label is the upper-cased type, then the name, " - " and the state: free, United
        // States and New York give FREE United States - New York.
        assertEquals("FREE United States - New York", text(R.id.server_name));
        ImageView flag = home.findViewById(R.id.server_flag);
        // The flag file name us.png selects the drawable R.drawable.us.
        assertEquals(R.drawable.us, shadowOf(flag.getDrawable()).getCreatedFromResId());

        home.findViewById(R.id.connect_button).performClick();
        assertEquals("Connected to FREE United States - New York", text(R.id.status_text));
        // The speed is a decimal number in Kbps or Mbps, filled in once the speed test answers.
        assertTrue(TestSupport.waitFor(() -> text(R.id.speed_text).matches("Download speed: \\d+\\.\\d+ (Kbps|Mbps)")));

        // Tapping connect while connected asks first, and cancel must leave the connection as it
        // was.
        home.findViewById(R.id.connect_button).performClick();
        Dialog dialog = dialogShown();
        dialog.findViewById(R.id.cancel_text).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Connected to FREE United States - New York", text(R.id.status_text));

        home.findViewById(R.id.connect_button).performClick();
        dialog = dialogShown();
        dialog.findViewById(R.id.disconnect_text).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Disconnected", text(R.id.status_text));
        assertEquals("Connect", text(R.id.connect_button));
        // The chosen server is kept after disconnecting, so connect reconnects without reopening
        // the list.
        home.findViewById(R.id.connect_button).performClick();
        assertEquals("Connected to FREE United States - New York", text(R.id.status_text));
    }

    @Test
    public void savedProfileConnectsAndSpeedTestFailsWithTheApiDown() {
        // Stopped before connecting, so the speed test has nothing to reach.
        ApiServer.stop();
        home.findViewById(R.id.menu_button).performClick();
        ((ViewGroup) home.findViewById(R.id.menu_items)).getChildAt(0).performClick();
        Intent profiles = assertOpened(PersonalizationActivity.class, 978);
        // A saved profile's name already holds its state, and "result" is the label it was saved with.
        shadowOf(home).receiveResult(profiles, Activity.RESULT_OK, server("premium", "United States - California", "California", "us.png")
                .putExtra("result", "PREMIUM United States - California"));
        // Built from type, name and state, the label would read PREMIUM United States - California
        // - California, so the saved label must be shown as it is.
        assertEquals("PREMIUM United States - California", text(R.id.server_name));

        home.findViewById(R.id.connect_button).performClick();
        assertEquals("Connected to PREMIUM United States - California", text(R.id.status_text));
        assertTrue(TestSupport.waitFor(() -> text(R.id.speed_text).equals("Speed test failed")));
    }

    /** Checks the screen started last and its request code (-1 for none); returns its intent. */
    private Intent assertOpened(Class<?> screen, int requestCode) {
        // Robolectric records plain startActivity calls here too, with request code -1, which is
        // why every screen that opens is checked this way.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    /** The dialog opened last, once its binding has set the click listeners. */
    private static Dialog dialogShown() {
        // Idling runs the work posted when the dialog opened, before any of its buttons is
        // clicked.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** The extras that the server list and the saved profiles hand back. */
    private static Intent server(String type, String name, String state, String flag) {
        // Every field is a string extra, the id included; result holds vpn-user here, and the
        // profile test overrides it with a saved label.
        return new Intent().putExtra("result", "vpn-user").putExtra("server_type", type).putExtra("flag_url", flag)
                .putExtra("server_name", name).putExtra("server_state", state)
                .putExtra("server_password", "secret").putExtra("server_id", "7");
    }
}
