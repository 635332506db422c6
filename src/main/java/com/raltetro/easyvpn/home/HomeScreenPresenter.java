/*
 * Measures download speed in two ways and reports text such as "4.00 Mbps" to a HomeScreenView.
 * getDownload fetches files/download_1mb.txt under the API base URL with a fresh OkHttpClient and
 * gets its callbacks on OkHttp's background thread. getDownloadFile goes through the Retrofit
 * ApiInterface and delivers results on the main thread. Both read the whole body in 1024-byte
 * chunks, count the bytes, and turn bytes over elapsed time into kilobits per second, switching to
 * Mbps above 1000.
 */
package com.raltetro.easyvpn.home;

import android.content.Context;
import android.util.Log;

import com.raltetro.easyvpn.BuildConfig;
import com.raltetro.easyvpn.utils.ApiClient;
import com.raltetro.easyvpn.utils.ApiInterface;
import com.raltetro.easyvpn.utils.DisplayLog;
import com.raltetro.easyvpn.utils.ErrorModel;
import com.raltetro.easyvpn.utils.Utils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HomeScreenPresenter {
    private ApiInterface apiInterface;
    private HomeScreenView homeScreenView;

    public HomeScreenPresenter(Context mContext, HomeScreenView homeScreenView) {
        this.homeScreenView = homeScreenView;
        this.apiInterface = ApiClient.getInstance().getApiInterface();
    }

    public void getDownload() {

        // The file path is appended as is, so the base URL must end with a slash.
        String downloadURL = BuildConfig.API_BASE_URL + "files/download_1mb.txt";
        OkHttpClient client = new OkHttpClient().newBuilder().build();
        Request request = new Request.Builder()
                .url(downloadURL)
                .build();


        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // A connection failure reports a null ErrorModel. Like every callback in this
                // method, it arrives off the main thread.
                homeScreenView.onDownloadFileFailure(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response != null) {
                    // Timing starts once the response headers have arrived, so only the body
                    // transfer is measured.
                    long startTime = System.currentTimeMillis();
                    InputStream is = response.body().byteStream();
                    BufferedInputStream bis = new BufferedInputStream(is);
                    long current = 0;
                    byte[] buffer = new byte[1024];
                    try {
                        while (true) {
                            int read = bis.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            current += read;

                        }
                    } finally {
                        // Closing the response in finally releases the connection even if a read
                        // throws.
                        response.close();
                    }
                    long endTime = System.currentTimeMillis();
                    // elapsed time floored at 1 ms so a very fast download does not divide by zero
                    double seconds = Math.max(endTime - startTime, 1L) / 1000.0;
                    // Worked example: 1,048,576 bytes in 2000 ms give 1024 KB over 2 s, which is
                    // 512 KB/s, and times 8 is 4096 kbit/s. That is above 1000, so it becomes
                    // 4096/1024 = 4.00 Mbps. 102,400 bytes in 1000 ms give 800.00 Kbps.
                    double rate = current / 1024.0 / seconds * 8;
                    // Rounded to two decimals before the Mbps division, so the printed digits come
                    // from the %.2f format, which uses the default locale's decimal separator.
                    rate = Math.round(rate * 100.0) / 100.0;
                    String ratevalue;
                    if (rate > 1000) {
                        rate = rate / 1024;
                        ratevalue = String.format("%.2f", rate);
                        ratevalue += " Mbps";
                    } else {
                        ratevalue = String.format("%.2f", rate);
                        ratevalue += " Kbps";
                    }

                    if (is != null) {
                        is.close();
                    }
                    if (bis != null) {
                        bis.close();
                    }
                    Log.d("download", "download speed = " + ratevalue);
                    homeScreenView.onDownloadFileSuccess(ratevalue);

                }
            }
        });

    }

    /**
     * Same measurement through Retrofit; the body is read on the request's thread and only the
     * result arrives on the main thread.
     */
    public void getDownloadFile() {
        // The HTTP call and the map step both run on the new thread, so the body is consumed there
        // before observeOn switches to the main thread.
        apiInterface.getDownloadedFile().subscribeOn(Schedulers.newThread())
                .map(new Func1<ResponseBody, String>() {
                    @Override
                    public String call(ResponseBody response) {
                        return measureDownloadSpeed(response);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onError(Throwable e) {
                DisplayLog.getInstance().showLogError("Error loading Payment Rates");
                // Only an HttpException yields an ErrorModel. Other errors, including read
                // failures wrapped by measureDownloadSpeed, reach the view as null.
                ErrorModel errorModel = null;
                if (e instanceof IOException) {
                } else if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    errorModel = Utils.getHttpCodeErrorModel(exception);
                }

                homeScreenView.onDownloadFileFailure(errorModel);
            }

            @Override
            public void onNext(String downloadspeed) {
                homeScreenView.onDownloadFileSuccess(downloadspeed);
            }
        });
    }


    /**
     * Returns "0.0 mbps" for a null body; a failed read is passed on to onError.
     */
    private String measureDownloadSpeed(ResponseBody body) {
        String speed = "";
        if (body != null) {
            long startTime = System.currentTimeMillis();
            InputStream is = body.byteStream();
            BufferedInputStream bis = new BufferedInputStream(is);
            long current = 0;
            byte[] buffer = new byte[1024];
            try {
                while (true) {
                    int read = bis.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    current += read;

                }
                long endTime = System.currentTimeMillis();
                // elapsed time floored at 1 ms so a very fast download does not divide by zero
                double seconds = Math.max(endTime - startTime, 1L) / 1000.0;
                double rate = current / 1024.0 / seconds * 8;
                rate = Math.round(rate * 100.0) / 100.0;
                // Unlike getDownload, this path builds the text with String.valueOf rather than a
                // format: 4096 kbit/s gives "4.0 Mbps" and 1500 kbit/s gives "1.46484375 Mbps".
                if (rate > 1000) {
                    speed = String.valueOf(rate / 1024.0) + " Mbps";
                } else {
                    speed = String.valueOf(rate) + " Kbps";
                }

                if (is != null) {
                    is.close();
                }
                if (bis != null) {
                    bis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The checked IOException is wrapped in a RuntimeException so it can leave the map
                // function and end the stream through onError.
                throw Exceptions.propagate(e);
            } finally {
                // The body is closed whether reading finished or failed.
                body.close();
            }
            Log.d("download", "download speed = " + speed);

        } else {
            // A null body yields this fixed text, which onNext then delivers as a success.
            speed = "0.0 mbps";
        }
        return speed;
    }
}
