/*
 * Fetches a URL asynchronously with OkHttp and reports the outcome by posting a caller-supplied
 * event on the default EventBus. requestAndPost builds a fresh client with 40-second timeouts for
 * each call and enqueues a GET request. On a successful response, the callback fills the event's
 * result and success fields before posting it. The single instance is created lazily through a
 * holder class and keeps no state of its own.
 */
package com.belterix.ftjj.util;

import com.belterix.ftjj.event.BaseMessageEvent;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class HttpRequester {
    private HttpRequester() {
    }

    public static HttpRequester getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The JVM initializes this holder class only on the first getInstance call, and class
     * initialization runs once. Every caller therefore gets the same instance without explicit
     * locking.
     */
    private static class SingletonHolder {
        private static HttpRequester instance = new HttpRequester();
    }

    ///////////////////////////////////////////////////////////////////////////
    // http 网络请求
    ///////////////////////////////////////////////////////////////////////////


    private OkHttpClient createDefaultClient() {
        return new OkHttpClient.Builder().build();
    }

    private OkHttpClient createTimeoutClient() {
        // Connect, read and write each get 40 seconds; a timeout ends the call in onFailure.
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        okhttpBuilder.connectTimeout(40, TimeUnit.SECONDS);
        okhttpBuilder.readTimeout(40, TimeUnit.SECONDS);
        okhttpBuilder.writeTimeout(40, TimeUnit.SECONDS);
        return okhttpBuilder.build();
    }


    public void requestAndPost(String url, final BaseMessageEvent messageEvent) {
        OkHttpClient httpClient = createTimeoutClient();
        //构建Request对象
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.tag(createDefaultClient());
        Request request = builder.build();
        //发出请求
        Call call = httpClient.newCall(request);
        // The callback runs on an OkHttp worker thread, not the caller's thread, so EventBus
        // subscribers must pick their own thread mode before touching the UI.
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // isSuccessful means a 2xx status. Any other status still posts the event, but
                    // with result and success left as the caller set them.
                    if (response.isSuccessful()) {
                        // string() reads the whole body into memory. If it throws, the catch below
                        // posts the event without a result.
                        String result = response.body().string();
                        messageEvent.result = result;
                        messageEvent.success = true;
                    }
                    EventBus.getDefault().post(messageEvent);
                } catch (Exception e) {
                    postEvent();
                } finally {
                    // Closing in finally releases the connection whether the body was read,
                    // skipped or failed.
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors and timeouts also post the event, so subscribers always hear back
                // and must check success.
                postEvent();
            }

            private void postEvent() {
                EventBus.getDefault().post(messageEvent);
            }
        });
    }
}
