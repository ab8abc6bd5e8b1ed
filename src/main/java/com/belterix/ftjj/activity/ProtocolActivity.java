/*
 * Shows either the user agreement or the privacy policy from bundled asset HTML, chosen by an int
 * "type" extra. The WebView is created in code, added to the layout container, and removed and
 * destroyed when the activity ends.
 */
package com.belterix.ftjj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.belterix.ftjj.base.BaseActivity;
import com.belterix.ftjj.databinding.ActivityProtocolBinding;
import com.bravatro.beidou.R;

/**
 * 用户协议(1) / 隐私政策(2)，内容为 assets/protocol 下的页面
 */
public class ProtocolActivity extends BaseActivity<ActivityProtocolBinding> {

    private static final String KEY_TYPE = "type";
    private WebView webView;

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, ProtocolActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initView() {
        // Only type 2 selects the privacy policy; a missing extra defaults to 1, and any other
        // value also shows the user agreement.
        boolean privacy = getIntent().getIntExtra(KEY_TYPE, 1) == 2;
        setTitle(privacy ? "隐私政策" : "用户协议");
        webView = new WebView(this);
        viewBinding.webView.addView(webView);
        webView.loadUrl("file:///android_asset/protocol/" + (privacy ? "privacy_policy" : "user_agreement") + ".html");
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its container before it is destroyed.
        viewBinding.webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }
}
