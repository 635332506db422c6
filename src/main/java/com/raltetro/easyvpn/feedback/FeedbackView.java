/*
 * Callbacks the presenter uses to report the outcome of a feedback post, both delivered on the
 * main thread.
 */
package com.raltetro.easyvpn.feedback;

import com.raltetro.easyvpn.utils.ErrorModel;

public interface FeedbackView {
    void onFeedbackSuccess(FeedbackModel feedbackModel);
    void onFeedbackFailure(ErrorModel errorModel);
}
