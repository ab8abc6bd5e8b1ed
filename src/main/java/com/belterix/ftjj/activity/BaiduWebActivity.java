/*
 * Hosts a WebView that loads the URL and shows the title passed in the "url" and "title" intent
 * extras. The static starters build that intent, and subclasses call open() with their own class,
 * so they reuse this page under a different activity. Back steps through the WebView's history
 * before the screen closes, and the WebView is destroyed along with the activity.
 */
package com.belterix.ftjj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.belterix.ftjj.base.BaseActivity;
import com.bravatro.beidou.R;

/**
 * 网页页面：显示传入的链接和标题。GoogleWebActivity 和 VRWebActivity 只是入口不同。
 */
public class BaiduWebActivity extends BaseActivity<ViewDataBinding> {

    private WebView webView;

    public static void startWithUrl(Context context, String url, String title) {
        open(context, BaiduWebActivity.class, url, title);
    }

    /**
     * 百度街景：该坐标（BD09）处的街景页面
     */
    public static void startWithLocation(Context context, double lat, double lng) {
        // Longitude comes first in the c parameter; for example, lat 39.9 and lng 116.4 give
        // c=116.4,39.9.
        startWithUrl(context, "https://map.baidu.com/?panotype=street&pid=&l=18&c=" + lng + "," + lat, "街景");
    }

    /**
     * Protected so subclasses can launch themselves with the same extras, which initView reads
     * back by these exact keys.
     */
    protected static void open(Context context, Class<?> activity, String url, String title) {
        Intent intent = new Intent(context, activity);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 链接在本页内打开，不跳到浏览器
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // While the page has history, Back only goes back one page, so the activity finishes only
        // from the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView before the activity itself is torn down.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }
}
