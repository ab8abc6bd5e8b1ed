/*
 * OkHttp interceptor that copies the cached token and the BaseDto app fields into headers on every
 * outgoing request, then passes the rebuilt request on.
 */
package com.belterix.xdwl;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共请求头：token（已登录时）、包名、版本、渠道
 */
public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        BaseDto base = new BaseDto();
        Request.Builder builder = chain.request().newBuilder();
        addHeader(builder, "token", CacheUtils.getLoginData().getToken());
        addHeader(builder, "package", base.appPackage);
        addHeader(builder, "version", base.appVersion);
        addHeader(builder, "channel", base.channel);
        return chain.proceed(builder.build());
    }

    /**
     * Empty or null values are skipped, so a logged-out user's request carries no token header.
     * header() replaces any existing value with that name.
     */
    private static void addHeader(Request.Builder builder, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            builder.header(name, value);
        }
    }
}
