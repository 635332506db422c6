/*
 * Sends the feedback JSON through the shared ApiInterface and reports the result to a
 * FeedbackView.
 */
package com.raltetro.easyvpn.feedback;

import android.content.Context;

import com.raltetro.easyvpn.utils.ApiClient;
import com.raltetro.easyvpn.utils.ApiInterface;
import com.raltetro.easyvpn.utils.DisplayLog;
import com.raltetro.easyvpn.utils.ErrorModel;
import com.raltetro.easyvpn.utils.Utils;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackPresenter {
    Context mContext;
    private ApiInterface apiInterface;
    private FeedbackView feedbackView;

    public FeedbackPresenter(Context mContext, FeedbackView feedbackView) {
        this.mContext = mContext;
        this.feedbackView = feedbackView;
        this.apiInterface = ApiClient.getInstance().getApiInterface();
    }

    /**
     * The request runs on a new thread and the subscriber's callbacks run on the main thread, so
     * the view may touch widgets directly. A success delivers the parsed FeedbackModel through
     * onNext.
     */
    public void updateFeedbackonServer(String feedbackJson) {
        apiInterface.postFeedback(feedbackJson).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<FeedbackModel>() {
            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onError(Throwable e) {
                DisplayLog.getInstance().showLogError("Error loading Payment Rates");
                // Only an HttpException produces an ErrorModel. A network IOException or any other
                // error reaches the view as null, so onFeedbackFailure must accept a null
                // argument.
                ErrorModel errorModel = null;
                if (e instanceof IOException) {
                } else if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    errorModel = Utils.getHttpCodeErrorModel(exception);
                }
                feedbackView.onFeedbackFailure(errorModel);
            }

            @Override
            public void onNext(FeedbackModel feedbackModel) {
                feedbackView.onFeedbackSuccess(feedbackModel);
            }
        });
    }
}
