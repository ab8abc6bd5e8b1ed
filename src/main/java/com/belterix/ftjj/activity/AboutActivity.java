/*
 * Shows a plain about screen with the app name, the installed version name prefixed with "V", and
 * a support QQ number read from cached config, which is an empty string when the "qq" key is
 * absent.
 */
package com.belterix.ftjj.activity;

import android.os.Bundle;

import com.belterix.ftjj.base.BaseActivity;
import com.belterix.ftjj.databinding.ActivityAboutBinding;
import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.util.PublicUtil;
import com.blankj.utilcode.util.AppUtils;
import com.bravatro.beidou.R;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        setTitle("关于我们");
        viewBinding.tvAppName.setText(PublicUtil.getAppName(this));
        viewBinding.tvAppVersion.setText("版本号：V" + AppUtils.getAppVersionName());
        viewBinding.tvQQ.setText("客服QQ：" + CacheUtils.getConfig("qq", ""));
    }
}
