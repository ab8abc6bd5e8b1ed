/*
 * Shows the same web page as BaiduWebActivity, opened as a separate activity class for VR
 * panoramas.
 */
package com.belterix.ftjj.activity;

import android.content.Context;

/**
 * VR全景页面
 */
public class VRWebActivity extends BaiduWebActivity {

    public static void start(Context context, String url, String title) {
        open(context, VRWebActivity.class, url, title);
    }
}
