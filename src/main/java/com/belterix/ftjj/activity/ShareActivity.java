/*
 * Shares the link from the cached "share_url" config. It shows the link text and a 200dp QR code
 * of it, and the share button sends the link as plain text through the system chooser.
 */
package com.belterix.ftjj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belterix.ftjj.base.BaseActivity;
import com.belterix.ftjj.util.QrCodeGenerator;
import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.util.PublicUtil;
import com.bravatro.beidou.R;

/**
 * 分享：分享链接的二维码和系统分享
 */
public class ShareActivity extends BaseActivity<ViewDataBinding> {

    private String shareUrl;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share;
    }

    @Override
    protected void initView() {
        setTitle("分享");
        // Empty when the config has no entry; the text view then shows nothing, and sharing sends
        // an empty text.
        shareUrl = CacheUtils.getConfig("share_url", "");
        ((TextView) findViewById(R.id.tvShareUrl)).setText(shareUrl);
        // 链接为空时 createQrCode 返回 null，不显示二维码
        int size = PublicUtil.dip2Px(this, 200);
        ((ImageView) findViewById(R.id.ivQrCode)).setImageBitmap(QrCodeGenerator.createQrCode(shareUrl, size, size, null));
        findViewById(R.id.btShare).setOnClickListener(v -> share());
    }

    private void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        // The chooser opens the app picker every time rather than reusing a default app.
        startActivity(Intent.createChooser(intent, "分享到"));
    }
}
