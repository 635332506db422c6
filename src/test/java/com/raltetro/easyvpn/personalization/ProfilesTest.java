/*
 * Exercises the profile screens under Robolectric: the create form that validates its fields,
 * picks a server through the server list and saves a row, and the list screen that shows saved
 * rows, hands a tapped one back as an activity result and deletes rows swiped left. It also tests
 * the database calls beneath both screens. Tests reach each screen the way the app does: they call
 * its newInstance from a blank host activity and build the activity from the intent that call
 * started. The db field is the state the tests share with the screens: tests seed it with
 * addProfile and read it back with getProfiles to check what the screens wrote or removed. Row
 * helpers come from ServerListActivityTest, so both list screens are tapped and checked the same
 * way.
 */
package com.raltetro.easyvpn.personalization;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.database.DatabaseHandler;
import com.raltetro.easyvpn.personalization.personalization_list.PersonalizationActivity;
import com.raltetro.easyvpn.personalization.personalization_list.PersonalizationDbModel;
import com.raltetro.easyvpn.serverList.ServerListActivity;
import com.raltetro.easyvpn.serverList.ServerListActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own handler. The tests
     * expect it to hold no profiles when they begin, as the first test's isEmpty check shows.
     */
    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    /**
     * Builds a profile whose derived fields carry its id. For example, profile("Home", "free",
     * "Germany", "gaming", "de.png", "3") gets server name "FREE Germany - state of 3", state
     * "state of 3" and password "password of 3", the same strings the list later hands back.
     */
    private static PersonalizationDbModel profile(String name, String type, String server, String purpose, String flag, String id) {
        PersonalizationDbModel model = new PersonalizationDbModel();
        model.setServer_profile_name(name);
        model.setServer_name(type.toUpperCase() + " " + server + " - state of " + id);
        model.setServer_Purpose(purpose);
        model.setServer_flag(flag);
        model.setServer_full_name(server);
        model.setServer_full_type(type);
        model.setServer_state("state of " + id);
        model.setServer_encrypted_password("password of " + id);
        model.setServer_id(id);
        return model;
    }

    /**
     * Reads the message of the snackbar the activity last showed. Idling 500 ms lets the snackbar
     * be added and laid out first. The code takes the bar to be the last child of the content
     * view.
     */
    private static String snackbar(Activity activity) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewGroup content = activity.findViewById(android.R.id.content);
        View bar = content.getChildAt(content.getChildCount() - 1);
        return ((TextView) bar.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    /**
     * Opens the create screen as the app does. newInstance starts it from a blank host, and
     * getNextStartedActivity takes that intent, so the real activity is built with the same
     * extras.
     */
    private static PersonalizationActivityCreateProfile openCreate() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PersonalizationActivityCreateProfile.newInstance(home);
        return Robolectric.buildActivity(PersonalizationActivityCreateProfile.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Opens the list screen for a result. Request code 978 is checked here, so a change to the
     * code the list is started with makes this helper fail.
     */
    private static PersonalizationActivity openList() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PersonalizationActivity.newInstance(home);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(978, started.requestCode);
        return Robolectric.buildActivity(PersonalizationActivity.class, started.intent).setup().get();
    }

    /**
     * An empty name is rejected first. Then a purpose made only of spaces also counts as blank.
     * Neither click may write a row or close the form.
     */
    @Test
    public void createAsksForTheNameThenThePurposeAndSavesNothingUntilThen() {
        PersonalizationActivityCreateProfile activity = openCreate();
        activity.findViewById(R.id.create_profile_button).performClick();
        assertEquals(activity.getString(R.string.validation_profile_name), snackbar(activity));
        ((EditText) activity.findViewById(R.id.profile_name_et)).setText("Work");
        ((EditText) activity.findViewById(R.id.select_purpose_et)).setText("  ");
        activity.findViewById(R.id.create_profile_button).performClick();
        assertEquals(activity.getString(R.string.validation_select_purpose), snackbar(activity));
        assertTrue(db.getProfiles().isEmpty());
        assertFalse(activity.isFinishing());
    }

    /**
     * Walks the whole create path. The server field starts the server list for request code 34,
     * and the extras that list would return are fed back as its result. The saved row is then read
     * column by column.
     */
    @Test
    public void theServerFieldPicksAServerAndCreateSavesTheProfile() {
        PersonalizationActivityCreateProfile activity = openCreate();
        TextView server = activity.findViewById(R.id.select_server_spinner);
        server.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(34, started.requestCode);
        assertEquals(ServerListActivity.class.getName(), started.intent.getComponent().getClassName());
        Intent chosen = new Intent().putExtra("result", "vpn-us-west").putExtra("server_type", "premium")
                .putExtra("flag_url", "us.png").putExtra("server_name", "United States")
                .putExtra("server_state", "California").putExtra("server_password", "premium-us-west")
                .putExtra("server_id", "2");
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, chosen);
        // The field's title is the upper-cased type, the server name and the state. Here
        // "premium", "United States" and "California" give "PREMIUM United States - California",
        // with only PREMIUM coloured.
        ServerListActivityTest.assertTitle("PREMIUM United States - California", true, server);

        ((EditText) activity.findViewById(R.id.profile_name_et)).setText("Work");
        ((EditText) activity.findViewById(R.id.select_purpose_et)).setText("streaming");
        activity.findViewById(R.id.create_profile_button).performClick();
        assertEquals(activity.getString(R.string.profile_created), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        List<PersonalizationDbModel> saved = db.getProfiles();
        assertEquals(1, saved.size());
        PersonalizationDbModel row = saved.get(0);
        // Column order is profile name, server name, purpose, flag, full name, type, state,
        // password, id. The full name joins the server_name and server_state extras with " - ",
        // and the server name puts the upper-cased type in front of that.
        assertEquals("Work|PREMIUM United States - California|streaming|us.png|United States - California|premium|California|premium-us-west|2",
                String.join("|", row.getServer_profile_name(), row.getServer_name(), row.getServer_Purpose(), row.getServer_flag(),
                        row.getServer_full_name(), row.getServer_full_type(), row.getServer_state(),
                        row.getServer_encrypted_password(), row.getServer_id()));
    }

    /**
     * The empty state replaces the list, and its button leads to the create form. A profile saved
     * with no server chosen must still appear when the list is opened again, and tapping it must
     * still give RESULT_OK.
     */
    @Test
    public void withNoProfilesTheAddLayoutShowsAndOpensCreateWhereOneSavedWithoutAServerLists() {
        PersonalizationActivity activity = openList();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.right_icon).getVisibility());
        activity.findViewById(R.id.radius_iv).performClick();
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalizationActivityCreateProfile.class.getName(), create.getComponent().getClassName());

        PersonalizationActivityCreateProfile form = Robolectric.buildActivity(PersonalizationActivityCreateProfile.class, create).setup().get();
        ((EditText) form.findViewById(R.id.profile_name_et)).setText("Bare");
        ((EditText) form.findViewById(R.id.select_purpose_et)).setText("nothing");
        form.findViewById(R.id.create_profile_button).performClick();
        assertTrue(form.isFinishing());
        activity = openList();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        View row = list.getChildAt(0);
        assertEquals("Bare", ((TextView) row.findViewById(R.id.profile_name)).getText().toString());
        // The purpose is shown with its first letter upper-cased: "nothing" is saved and "Nothing"
        // is shown.
        assertEquals("Nothing", ((TextView) row.findViewById(R.id.server_purpose)).getText().toString());
        ServerListActivityTest.tap(list, row);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * Rows appear in the order the profiles were added. The row title uses the type and full name
     * only, without the state. The tapped row hands back its stored server name as "result" and
     * its full name as "server_name".
     */
    @Test
    public void rowsShowTheirProfilesAndATapHandsOneBack() {
        db.addProfile(profile("Work", "premium", "United States", "streaming", "us.png", "2"));
        db.addProfile(profile("Home", "free", "Germany", "gaming", "de.png", "3"));
        PersonalizationActivity activity = openList();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getChildCount());
        String[][] rows = {{"Work", "PREMIUM United States", "Streaming"}, {"Home", "FREE Germany", "Gaming"}};
        // Expected pixel colours of us.png and de.png, as read through flagColour.
        int[] flags = {0xFF3C3B6E, 0xFFFFCE00};
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.profile_name)).getText().toString());
            // Only the first row has a premium type, so only that row's title gets a coloured
            // span.
            ServerListActivityTest.assertTitle(rows[i][1], i == 0, row.findViewById(R.id.title));
            assertEquals(rows[i][2], ((TextView) row.findViewById(R.id.server_purpose)).getText().toString());
            assertEquals(flags[i], ServerListActivityTest.flagColour(row.findViewById(R.id.icon)));
        }

        ServerListActivityTest.tap(list, list.getChildAt(1));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The extras are joined in this order: result, server_type, flag_url, server_name,
        // server_state, server_password and server_id, for the profile with id 3.
        assertEquals("FREE Germany - state of 3|free|de.png|Germany|state of 3|password of 3|3",
                String.join("|", result.getStringExtra("result"), result.getStringExtra("server_type"),
                        result.getStringExtra("flag_url"), result.getStringExtra("server_name"),
                        result.getStringExtra("server_state"), result.getStringExtra("server_password"),
                        result.getStringExtra("server_id")));
    }

    /**
     * Eleven rows are seeded, and the test relies on that being more than fit on screen, so
     * scrolling to the end binds later rows into reused views. The rows with a null type or a null
     * purpose must bind without failing. The empty purpose must clear whatever purpose the reused
     * view showed before.
     */
    @Test
    public void rowsWithANullTypeOrPurposeBindAndARecycledRowKeepsNoOldPurpose() {
        for (int i = 0; i < 8; i++) {
            db.addProfile(profile("Work " + i, "premium", "United States", "streaming", "us.png", "2"));
        }
        PersonalizationDbModel noType = profile("No type", "free", "Germany", "gaming", "de.png", "3");
        noType.setServer_full_type(null);
        db.addProfile(noType);
        db.addProfile(profile("No purpose", "free", "Germany", null, "de.png", "4"));
        db.addProfile(profile("Empty purpose", "free", "Germany", "", "de.png", "5"));
        RecyclerView list = openList().findViewById(R.id.recycler_view);
        // 10000 px is far past the end of the list, so the scroll stops at the last row. The idle
        // lets the scroll and any rebinding finish.
        list.scrollBy(0, 10000);
        shadowOf(getMainLooper()).idle();
        View last = list.getChildAt(list.getChildCount() - 1);
        assertEquals("Empty purpose", ((TextView) last.findViewById(R.id.profile_name)).getText().toString());
        assertEquals("", ((TextView) last.findViewById(R.id.server_purpose)).getText().toString());
    }

    /** Drags a row leftwards past half the list's width and lets go. */
    private static void swipeLeft(RecyclerView list) {
        View row = list.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 px inside the right edge and ends 70% of the width further left,
        // which is past half. At a width of 480 it runs from x = 470 to x = 134.
        float y = row.getTop() + row.getHeight() / 2f, x = list.getWidth() - 10, end = x - list.getWidth() * 0.7f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A short first step of 30 px gets the drag under way before the long move.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x - 30, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, end, y, 0));
        // Drawing the list is what applies the current drag to the row's views, so the
        // translations below can only be read after this draw.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        // Only the foreground follows the finger; the row and its delete background stay put.
        assertTrue(row.findViewById(R.id.viewforeground).getTranslationX() < -100);
        assertEquals(0f, row.getTranslationX(), 0f);
        assertEquals(0f, row.findViewById(R.id.viewbackground).getTranslationX(), 0f);
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, end, y, 0));
        // Two seconds cover the swipe-out animation and the removal that follows it, so the caller
        // finds the database and the adapter already updated.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Each swipe removes the first row from both the database and the adapter. After the first
     * swipe, Home becomes the first row and the empty state stays hidden. After all three swipes,
     * the empty state shows and the list is hidden.
     */
    @Test
    public void swipingRowsLeftDeletesThemAndTheLastLeavesTheEmptyState() {
        db.addProfile(profile("Work", "premium", "United States", "streaming", "us.png", "2"));
        long kept = db.addProfile(profile("Home", "free", "Germany", "gaming", "de.png", "3"));
        db.addProfile(profile("Games", "free", "Germany", "gaming", "de.png", "4"));
        PersonalizationActivity activity = openList();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Gap between the first two rows before any swipe; it is compared again after the list is
        // rebuilt.
        int divider = list.getChildAt(1).getTop() - list.getChildAt(0).getBottom();

        swipeLeft(list);
        List<PersonalizationDbModel> left = db.getProfiles();
        assertEquals(2, left.size());
        // The remaining rows keep insertion order, so the id returned for Home now comes first.
        assertEquals(kept, left.get(0).getId());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Home", ((TextView) list.getChildAt(0).findViewById(R.id.profile_name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.add_layout).getVisibility());
        // The list was set up again after the swipe; its rows keep one divider between them.
        assertEquals(divider, list.getChildAt(1).getTop() - list.getChildAt(0).getBottom());

        swipeLeft(list);
        swipeLeft(list);
        assertTrue(db.getProfiles().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add_layout).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void databaseGivesNewIdsReadsBackEveryColumnAndDeletesOnlyTheGivenId() {
        // addProfile returns the new row's id, and getProfiles gives the rows back in the order
        // they were added.
        long first = db.addProfile(profile("Work", "premium", "United States", "streaming", "us.png", "2"));
        long second = db.addProfile(profile("Home", "free", "Germany", "gaming", "de.png", "3"));
        List<PersonalizationDbModel> all = db.getProfiles();
        assertEquals(2, all.size());
        assertEquals(first, all.get(0).getId());
        assertEquals(second, all.get(1).getId());
        PersonalizationDbModel row = all.get(1);
        assertEquals("Home|FREE Germany - state of 3|gaming|de.png|Germany|free|state of 3|password of 3|3",
                String.join("|", row.getServer_profile_name(), row.getServer_name(), row.getServer_Purpose(), row.getServer_flag(),
                        row.getServer_full_name(), row.getServer_full_type(), row.getServer_state(),
                        row.getServer_encrypted_password(), row.getServer_id()));

        // deleteServer is given a whole model, and only the row with that model's id must go.
        db.deleteServer(all.get(0));
        all = db.getProfiles();
        assertEquals(1, all.size());
        assertEquals(second, all.get(0).getId());
    }
}
