/*
 * Lazily builds one Retrofit client and hands out the ApiInterface built from it. The RxJava call
 * adapter lets the interface's calls return Observables.
 */
package com.raltetro.easyvpn.utils;

import com.raltetro.easyvpn.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One Retrofit client for the app, pointed at BuildConfig.API_BASE_URL.
 */
public class ApiClient {
    private static ApiClient apiClient;
    private ApiInterface apiInterface;

    private ApiClient() {
        // The scalars converter is registered before Gson, so String bodies such as postFeedback's
        // JSON are sent as plain text rather than re-encoded as a JSON string. Other types fall
        // through to Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.API_BASE_URL)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiInterface = retrofit.create(ApiInterface.class);
    }

    public static ApiClient getInstance() {
        if (apiClient == null) {
            apiClient = new ApiClient();
        }
        return apiClient;
    }

    public ApiInterface getApiInterface() {
        return apiInterface;
    }
}
