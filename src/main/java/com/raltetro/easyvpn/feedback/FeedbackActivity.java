/*
 * Runs the feedback screen: a list of feedback categories loaded from a string array, plus email,
 * subject and comments fields. Pressing submit checks the fields in a fixed order, wraps the
 * trimmed values in a JSON object and hands its text to FeedbackPresenter, which posts it and
 * calls back through FeedbackView. A progress dialog stays up from submit until either callback.
 * In onCreate, defineContext has to run before setClickhandler and prepareData, since both read
 * mContext.
 */
package com.raltetro.easyvpn.feedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MotionEvent;

import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.basePackage.BaseHomeActivity;
import com.raltetro.easyvpn.databinding.FeedbackBinding;
import com.raltetro.easyvpn.utils.DisplayToast;
import com.raltetro.easyvpn.utils.ErrorModel;
import com.raltetro.easyvpn.utils.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends BaseHomeActivity implements FeedbackView {

    private FeedbackBinding feedbackBinding;
    private AppCompatActivity mActivity;
    private Context mContext;
    private FeedbackPresenter feedbackPresenter;
    String[] feedbackItems;
    private FeedbackAdapter feedbackAdapter;
    /**
     * Null until the first valid submit, which is why both callbacks test it before dismissing.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackBinding = DataBindingUtil.setContentView(this, R.layout.feedback);
        defineContext();
        setClickhandler();
        feedbackBinding.setActivity(this);

        feedbackPresenter = new FeedbackPresenter(this, this);
        // The adapter gets one list row for each entry of the feedback_items array, in array
        // order.
        feedbackAdapter = new FeedbackAdapter(prepareData(), mContext, feedbackBinding);
        // The list is looked up inside the view held by listLayout rather than through a direct
        // binding field.
        RecyclerView recyclerView = feedbackBinding.listLayout.findViewById(R.id.feedback_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(feedbackAdapter);
    }

    public static void newInstance(Context mContext) {
        Intent mIntent = new Intent(mContext, FeedbackActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Values are read again after validation, and the same trimmed text is passed on.
     */
    public void onSubmitClicked() {
        // When any field fails, nothing is sent and no dialog is shown, because isValidatedSubmit
        // has already marked the failing field.
        if (isValidatedSubmit()) {
            String email = feedbackBinding.emailEt.getText().toString().trim();
            String subject = feedbackBinding.subjectEt.getText().toString().trim();
            String comments = feedbackBinding.commentsEt.getText().toString().trim();
            // Argument order matters: the comments text becomes the feedback parameter, then
            // email, then subject.
            callAPI(comments, email, subject);
        }
    }

    public static final boolean isValidEmail(CharSequence target) {

        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Shows the progress dialog first, then sends a body shaped like
     * {"feedback":"...","email":"...","subject":"..."} as one string.
     */
    private void callAPI(String feedback, String emailAddress, String subject) {
        progressDialog = ProgressDialog.show(mContext, "", getResources().getString(R.string.submitting));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("feedback", feedback.trim());
            jsonObject.put("email", emailAddress.trim());
            jsonObject.put("subject", subject.trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        feedbackPresenter.updateFeedbackonServer(jsonObject.toString());
    }

    /**
     * Checks email presence, email format, subject and then comments, stopping at the first
     * failure and putting the error text and focus on that field. Each later branch clears only
     * the error of the field checked just before it, so a stale subject error is cleared once the
     * subject passes and the comments are checked.
     */
    private boolean isValidatedSubmit() {
        boolean valid = false;
        if (feedbackBinding.emailEt.getText().toString().trim().length() == 0) {
            feedbackBinding.emailEt.setError(getResources().getString(R.string.email_validation));
            feedbackBinding.emailEt.requestFocus();
        } else if (!isValidEmail(feedbackBinding.emailEt.getText().toString().trim())) {
            feedbackBinding.emailEt.requestFocus();
            feedbackBinding.emailEt.setError(getResources().getString(R.string.valid_email));
        } else if (feedbackBinding.subjectEt.getText().toString().trim().length() == 0) {
            feedbackBinding.emailEt.setError(null);
            feedbackBinding.subjectEt.setError(getResources().getString(R.string.valid_subject));
            feedbackBinding.subjectEt.requestFocus();
        } else if (feedbackBinding.commentsEt.getText().toString().trim().length() == 0) {
            feedbackBinding.subjectEt.setError(null);
            feedbackBinding.commentsEt.setError(getResources().getString(R.string.valid_comment));
            feedbackBinding.commentsEt.requestFocus();
        } else {
            feedbackBinding.commentsEt.setError(null);
            // Focus is dropped only when every check passed.
            feedbackBinding.commentsEt.clearFocus();
            valid = true;
        }
        return valid;
    }

    private void setClickhandler() {
        FeedbackHandlers handlers = new FeedbackHandlers(mContext, feedbackPresenter);
        feedbackBinding.setHandlers(handlers);
    }

    private void defineContext() {
        mActivity = this;
        mContext = this;
    }

    private ArrayList<FeedbackCreationModel> prepareData() {
        feedbackItems = mContext.getResources().getStringArray(R.array.feedback_items);

        ArrayList<FeedbackCreationModel> feedbackModelArrayList = new ArrayList<>();

        for (int i = 0; i < feedbackItems.length; i++) {
            FeedbackCreationModel feedbackModel = new FeedbackCreationModel();
            feedbackModel.setFeedback(feedbackItems[i]);
            feedbackModelArrayList.add(feedbackModel);
        }

        return feedbackModelArrayList;
    }

    /**
     * Runs on the main thread because the presenter observes there. It shows the server's message,
     * then closes the screen 100 ms later.
     */
    @Override
    public void onFeedbackSuccess(FeedbackModel feedbackModel) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        DisplayToast.getInstance().showToastLong(mContext, feedbackModel.getMessage());
        // A Handler created without a looper uses the current thread's looper, which here is the
        // main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 100);

    }

    /**
     * Only closes the dialog; the fields keep their text, so the user can submit again.
     */
    @Override
    public void onFeedbackFailure(ErrorModel errorModel) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    /**
     * Hides the soft keyboard on every touch event anywhere on the screen, then dispatches the
     * event normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Utils.getInstance().hideSoftKeyboard(mActivity);
        return super.dispatchTouchEvent(ev);
    }
}
