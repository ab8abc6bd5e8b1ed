/*
 * Shows the same web page as BaiduWebActivity, launched under its own activity class through the
 * inherited open helper.
 */
package com.belterix.ftjj.activity;

import android.content.Context;

/**
 * 全球街景（本地页面 web/panorama/google.html）
 */
public class GoogleWebActivity extends BaiduWebActivity {

    public static void start(Context context, String url, String title) {
        open(context, GoogleWebActivity.class, url, title);
    }
}
