/*
 * Builds a single shared Retrofit instance when the class loads, and routes RxJava requests so
 * that their results reach ApiCallback on the main thread. The static block sets OkHttp timeouts
 * of 10 seconds and the common interceptor, then configures Retrofit with the Gson and RxJava 2
 * adapters. request and requestData subscribe a BaseObserver after applySchedulers. A response
 * that is not a success becomes an optional toast and a call to onError, while code 900 instead
 * opens the login screen. onFinish follows every outcome except that login case.
 */
package com.belterix.ftjj.network;

import android.content.Context;
import android.content.Intent;

import com.belterix.ftjj.activity.LoginActivity;
import com.belterix.ftjj.util.ToastUtils;
import com.belterix.xdwl.ApiResponse;
import com.belterix.xdwl.CommonInterceptor;
import com.belterix.xdwl.DataResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    static Retrofit retrofit;
    static OkHttpClient httpClient;
    static {
        OkHttpClient.Builder clientBuilder =  new OkHttpClient.Builder();
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        clientBuilder.readTimeout(10, TimeUnit.SECONDS);
        //清空已有的拦截器
        clientBuilder.interceptors().clear();
        CommonInterceptor commonInterceptor = new CommonInterceptor();
        clientBuilder.addInterceptor(commonInterceptor);
        httpClient = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(httpClient);
        // The base URL comes from the api.base.url system property, with the default given here
        // used when the property is absent.
        retrofitBuilder.baseUrl(System.getProperty("api.base.url", "https://api.app.example"));
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = retrofitBuilder.build();
    }

    public static ApiService getApiService() {
        return createService(ApiService.class);
    }

    public static <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * The Observable is a raw type, so its items must really be ApiResponse objects. Any other
     * type fails when it reaches the typed onSuccess.
     */
    public static void request(Context context, boolean showLoading, Observable observable, ApiCallback<ApiResponse> callback) {
        observable.compose(applySchedulers()).subscribe(new BaseObserver<ApiResponse>(context, showLoading) {
            @Override
            public void onSuccess(ApiResponse response) {
                if(response.success()) {
                    callback.onSuccess(response);
                } else {
                    if(!handleLoginExpired(context, response.getCode())) {
                        if (callback.shouldShowError()) {
                            ToastUtils.showToast(response.getMessage());
                        }
                        callback.onError(new ApiException(null, response.getCode(), response.getMessage()));
                    } else {
                        // Returning here skips onFinish, because the login screen takes over
                        // instead.
                        return;
                    }
                }
                callback.onFinish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Transport and parsing failures use the fixed code 404 and the text from
                // getErrorMessage, which has already shown it as a toast. shouldShowError is not
                // consulted on this path.
                callback.onError(new ApiException(e, 404, errorMsg));
                callback.onFinish();
            }
        });
    }

    /**
     * Follows the same flow as request, but is typed for DataResponse so that the callback
     * receives the payload wrapper.
     */
    public static <T> void requestData(Context context, boolean showLoading, Observable observable, ApiCallback<DataResponse<T>> callback) {
        observable.compose(applySchedulers()).subscribe(new BaseObserver<DataResponse<T>>(context, showLoading) {
            @Override
            public void onSuccess(DataResponse<T> response) {
                if(response.success()) {
                    callback.onSuccess(response);
                } else {
                    if(!handleLoginExpired(context, response.getCode())) {
                        if (callback.shouldShowError()) {
                            ToastUtils.showToast(response.getMessage());
                        }
                        callback.onError(new ApiException(null, response.getCode(), response.getMessage()));
                    } else {
                        return;
                    }
                }
                callback.onFinish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onError(new ApiException(e, 404, errorMsg));
                callback.onFinish();
            }
        });
    }

    /**
     * The upstream subscribes and unsubscribes on the io scheduler and delivers results on the
     * Android main thread, so the callbacks may touch views.
     */
    public static ObservableTransformer applySchedulers() {
        return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    private static boolean handleLoginExpired(Context context, int code) {
        // Code 900 shows a login-expired toast and starts LoginActivity, and the caller's callback
        // is not told.
        if(code == 900) {
            ToastUtils.showToast("登录信息过期，请重新登录！");
            context.startActivity(new Intent(context, LoginActivity.class));
            return true;
        }
        return false;
    }
}
