/*
 * A settings screen that only sets its title and places a SettingFragment in flContent, which
 * holds the settings themselves.
 */
package com.belterix.ftjj.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.belterix.ftjj.base.BaseActivity;
import com.belterix.ftjj.fragment.SettingFragment;
import com.bravatro.beidou.R;

/**
 * 设置：承载 SettingFragment
 */
public class SettingActivity extends BaseActivity<ViewDataBinding> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        setTitle("设置");
        // Using replace rather than add leaves only this fragment in flContent.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, new SettingFragment()).commit();
    }
}
