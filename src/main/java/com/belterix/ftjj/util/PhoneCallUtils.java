/*
 * Places a phone call directly with ACTION_CALL, but only after confirming that CALL_PHONE has
 * been granted. Without that permission, the method shows a toast and returns without asking for
 * it.
 */
package com.belterix.ftjj.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

/**
 * 使用 action call 要获取 permission callphone
 */
public class PhoneCallUtils {
    public static void callPhone(Context context, String phone) {
        if (!isPermissionGranted(context, Manifest.permission.CALL_PHONE)) {
            Toast.makeText(context, "请打开拨打电话权限", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // The number is appended to "tel:" as is. The intent has no new-task flag, so context
        // should be an Activity.
        intent.setData(Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * 判断是否已经授权
     *
     * @param permission Manifest.permission.XX
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        // Only the application context is used for the check.
        context = context.getApplicationContext();
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

}
