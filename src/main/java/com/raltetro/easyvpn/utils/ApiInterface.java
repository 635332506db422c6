/*
 * Declares the four backend calls as Retrofit endpoints that return RxJava Observables. The
 * presenters subscribe to them and choose the threads.
 */
package com.raltetro.easyvpn.utils;

import com.raltetro.easyvpn.feedback.FeedbackModel;
import com.raltetro.easyvpn.privacyPolicy.PrivacyPolicyModel;
import com.raltetro.easyvpn.serverList.ServerListModel;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import rx.Observable;

/**
 * The backend calls that the presenters make, relative to BuildConfig.API_BASE_URL.
 */
public interface ApiInterface {

    @Streaming
    @GET("files/download_1mb.txt")
    Observable<ResponseBody> getDownloadedFile();

    @Headers("Content-Type: application/json")
    @POST("feedback")
    Observable<FeedbackModel> postFeedback(@Body String feedbackJson);

    @GET("content")
    Observable<PrivacyPolicyModel> getPrivacyPolicy(@Query("action") String action);

    @GET("servers")
    Observable<ServerListModel> getServerList();
}
