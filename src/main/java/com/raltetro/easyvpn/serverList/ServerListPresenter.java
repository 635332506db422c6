/*
 * Fetches the server list through the shared Retrofit interface and reports to the view. A
 * response becomes onServerListSuccess and an error becomes onServerListFailure. Each
 * getServerList call starts a new request with its own subscriber.
 */
package com.raltetro.easyvpn.serverList;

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

public class ServerListPresenter {

    private ServerListView serverListView;
    private ApiInterface apiInterface;

    public ServerListPresenter(Context mContext, ServerListView serverListView)
    {
        this.serverListView = serverListView;
        // Takes the interface from the ApiClient singleton, so every presenter shares one Retrofit
        // client.
        this.apiInterface = ApiClient.getInstance().getApiInterface();
    }

    /**
     * Requests run on a new thread and results are delivered on the main thread.
     */
    public void getServerList()
    {
        apiInterface.getServerList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerListModel>() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                        DisplayLog.getInstance().showLogError("Error loading server list");
                        // Stays null for network IOExceptions and for any error that is not an
                        // HttpException. Only an HTTP error status produces a model, which Utils
                        // builds from the exception.
                        ErrorModel errorModel = null;
                        if (!(e instanceof IOException)) {
                            if (e instanceof HttpException) {
                                HttpException exception = (HttpException)e;
                                errorModel = Utils.getHttpCodeErrorModel(exception);
                            }
                        }
                        serverListView.onServerListFailure(errorModel);
                    }

                    @Override
                    public void onNext(ServerListModel response) {
                        // Passes the parsed body straight to the view; onCompleted follows and has
                        // nothing to do.
                        serverListView.onServerListSuccess(response);
                    }
                });
    }
}
