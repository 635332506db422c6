/*
 * Fetches the privacy policy through the shared API client as an RxJava stream and reports the
 * outcome to a PrivacyPolicyView. The request runs on a new thread while results are delivered on
 * the Android main thread, so view callbacks may update the UI directly.
 */
package com.raltetro.easyvpn.privacyPolicy;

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

public class PrivacyPolicyPresenter {

    private PrivacyPolicyView privacyPolicyView;
    private ApiInterface apiInterface;

    public PrivacyPolicyPresenter(Context mContext, PrivacyPolicyView privacyPolicyView)
    {
        this.privacyPolicyView = privacyPolicyView;
        this.apiInterface = ApiClient.getInstance().getApiInterface();
    }

    public  void getPrivacyPolicy(String action)
    {
        apiInterface.getPrivacyPolicy(action)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PrivacyPolicyModel>() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                        DisplayLog.getInstance().showLogError("Error loading Payment Rates");
                        ErrorModel errorModel = null;
                        // Only an HttpException yields an error model, built by Utils; network
                        // IOExceptions and any other error reach the view with a null model, so
                        // the failure callback must accept null.
                        if (!(e instanceof IOException)) {
                            if (e instanceof HttpException) {
                                HttpException exception = (HttpException)e;
                                errorModel = Utils.getHttpCodeErrorModel(exception);
                            }

                        }
                        privacyPolicyView.onPrivacyPolicyFailure(errorModel);
                    }

                    @Override
                    public void onNext(PrivacyPolicyModel response) {
                        // Every emitted model is passed straight to the view.
                        privacyPolicyView.onPrivacyPolicySuccess(response);
                    }
                });
    }
}
