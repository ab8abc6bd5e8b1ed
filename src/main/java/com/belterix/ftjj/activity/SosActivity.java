/*
 * Emergency screen. Tapping the button first requests the call permission through PermissionHelper
 * with a tip, and only once it is granted does a confirm dialog appear whose positive button dials
 * 110.
 */
package com.belterix.ftjj.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.belterix.ftjj.base.BaseActivity;
import com.belterix.ftjj.dialog.CommonDialog;
import com.belterix.ftjj.util.PermissionHelper;
import com.belterix.ftjj.util.PhoneCallUtils;
import com.bravatro.beidou.R;

/**
 * 紧急求助：授权拨号后确认拨打110
 */
public class SosActivity extends BaseActivity<ViewDataBinding> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sos;
    }

    @Override
    protected void initView() {
        setTitle("紧急求助");
        findViewById(R.id.btSos).setOnClickListener(v -> PermissionHelper.requestPermissions(this,
                PermissionHelper.CALL_TIP, PermissionHelper.CALL_PERMISSIONS, new PermissionHelper.NoOpPermissionCallback() {
                    @Override
                    public void onGranted() {
                        showCallDialog();
                    }
                }));
    }

    private void showCallDialog() {
        // The call is placed only from the dialog's confirm button, so granting the permission
        // alone never dials.
        CommonDialog.Builder builder = new CommonDialog.Builder(context, "紧急求助", "是否拨打110报警电话？", "拨打");
        builder.setNegativeText("取消");
        builder.setButtonListener(() -> PhoneCallUtils.callPhone(context, "110"));
        builder.show(false);
    }
}
