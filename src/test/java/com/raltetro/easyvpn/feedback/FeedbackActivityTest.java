/*
 * Exercises the feedback screen: its list of topics with a single-row highlight, the order in
 * which submit rejects fields, and a send to the API server that either succeeds or fails. Submit
 * shows a progress dialog while the call runs, and results come back through the paused main
 * looper, so the sending tests poll with TestSupport.waitFor before they read the toast, the
 * dialog and what the server received.
 */
package com.raltetro.easyvpn.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.TestSupport;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * Only the success test starts the server, so it is stopped once after all tests.
     */
    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Test
    public void listShowsTheFeedbackItemsAndATapHighlightsOnlyThatRow() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.feedback_list);
        String[] items = activity.getResources().getStringArray(R.array.feedback_items);
        // One child per topic means every row is laid out at once, which the checks by index below
        // rely on.
        assertEquals(items.length, list.getChildCount());
        for (int i = 0; i < items.length; i++) {
            assertEquals(items[i], ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        list.getChildAt(2).performClick();
        // Idling runs whatever the click posted, so the highlight is applied before the colours
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        int selected = activity.getColor(R.color.selected);
        for (int i = 0; i < items.length; i++) {
            int colour = ((GradientDrawable) list.getChildAt(i).getBackground()).getColor().getDefaultColor();
            // Row 2 must carry the selected colour and no other row may, so a highlight left on
            // another row fails here.
            assertEquals(i == 2, colour == selected);
        }
    }

    @Test
    public void submitChecksEmailThenItsFormThenSubjectThenComments() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText email = activity.findViewById(R.id.email_et);
        EditText subject = activity.findViewById(R.id.subject_et);
        EditText comments = activity.findViewById(R.id.comments_et);

        // Each call fixes the field that failed last and breaks the next one, so each step proves
        // that one more check passes; a single space counts as empty.
        fill(activity, " ", "Slow", "It drops");
        assertEquals(activity.getString(R.string.email_validation), String.valueOf(email.getError()));
        fill(activity, "user@mail", "Slow", "It drops");
        assertEquals(activity.getString(R.string.valid_email), String.valueOf(email.getError()));
        fill(activity, "user@mail.com", " ", "It drops");
        // A field that passes has its error cleared rather than keeping the one from the previous
        // submit.
        assertNull(email.getError());
        assertEquals(activity.getString(R.string.valid_subject), String.valueOf(subject.getError()));
        fill(activity, "user@mail.com", "Slow", " ");
        assertNull(subject.getError());
        assertEquals(activity.getString(R.string.valid_comment), String.valueOf(comments.getError()));
        assertTrue(comments.hasFocus());
        // No dialog means nothing was sent while any field was invalid.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void validFeedbackReachesTheServerToastsItsAnswerAndCloses() throws Exception {
        ApiServer.start();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The spaces around the email and the comments must be trimmed before sending, as the
        // asserts on the received JSON show.
        fill(activity, " user@mail.com ", "Slow", " It drops often ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        assertTrue(TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        List<String> received = ApiServer.feedbacks();
        JSONObject sent = new JSONObject(received.get(received.size() - 1));
        // Exactly three keys, so no extra field is sent.
        assertEquals(3, sent.length());
        assertEquals("It drops often", sent.getString("feedback"));
        assertEquals("Slow", sent.getString("subject"));
        assertEquals("user@mail.com", sent.getString("email"));
        // 14 is the length of the trimmed comment: "It drops often" has 2 + 1 + 5 + 1 + 5
        // characters, and with its spaces it would give 16.
        assertEquals("Thank you, user@mail.com: we got your feedback of 14 characters", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // The screen closes soon after the answer, within 100 ms of clock time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedSendDismissesTheDialogAndTheScreenStays() {
        ApiServer.stop();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        fill(activity, "user@mail.com", "Slow", "It drops");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // A dismissed dialog is the only sign that the failed call has come back, so that is what
        // the test waits for.
        assertTrue(TestSupport.waitFor(() -> !dialog.isShowing()));
        // A further second of clock time shows the screen is not closed on a delay either.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private static void fill(FeedbackActivity activity, String email, String subject, String comments) {
        ((EditText) activity.findViewById(R.id.email_et)).setText(email);
        ((EditText) activity.findViewById(R.id.subject_et)).setText(subject);
        ((EditText) activity.findViewById(R.id.comments_et)).setText(comments);
        activity.findViewById(R.id.submit_button).performClick();
    }
}
