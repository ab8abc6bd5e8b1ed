/*
 * Checks Android runtime permissions and guides the user through granting them. requestPermissions
 * first checks whether every permission is already granted. If not, it shows an explanatory
 * dialog, asks the system through RxPermissions only after the positive button, and reports the
 * combined outcome through PermissionCallback. When the user has also chosen not to be asked
 * again, a second dialog offers this app's details screen in system settings, opened with request
 * code 9001. The Fragment and FragmentActivity overloads follow the same flow.
 */
package com.belterix.ftjj.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belterix.ftjj.dialog.CommonDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionHelper {

    // 定位权限  拨号权限
    public static String LOCATION_TIP = "定位权限，用于获取位置信息";
    public static String CALL_TIP = "拨号权限，用于快捷拨打电话";

    /**
     * Both coarse and fine location are requested, so a combined grant needs both.
     */
    public static String[] LOCATION_PERMISSIONS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    public static String[] CALL_PERMISSIONS = new String[]{Manifest.permission.CALL_PHONE};

    /**
     * 打开 App 的详情设置
     *
     * @param activity
     * @param requestCode
     */

    public static void openAppSettings(FragmentActivity activity, int requestCode) {
        // requestCode only lets the caller's onActivityResult recognize the return from settings.
        // A failure to open the settings screen is caught and logged.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openAppSettings(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // getContext() is null for a fragment that is not attached, so this must be called while
        // the fragment is attached.
        Uri uri = Uri.fromParts("package", fragment.getContext().getPackageName(), null);
        intent.setData(uri);
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 判断是否已经授权
     *
     * @param permission Manifest.permission.XX
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        // Permission state belongs to the app, so checking against the application context gives
        // the same answer as any of its contexts.
        context = context.getApplicationContext();
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    // 所有权限都已授权才返回 true
    public static boolean arePermissionsGranted(Context context, String[] permissions) {
        // The first missing permission ends the check with false, and an empty array returns true.
        for (String permission : permissions) {
            if (!isPermissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }


    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * Does nothing on either outcome, for callers that only need the permission flow to run.
     */
    public static class NoOpPermissionCallback implements PermissionCallback {

        @Override
        public void onGranted() {

        }

        @Override
        public void onDenied() {

        }
    }

    public static void requestPermissions(Fragment fragment, String permissionName, final String[] permissions, final PermissionCallback callback) {
        // The context is read once and reused by both dialogs, so the fragment must be attached
        // when this is called.
        final Context context = fragment.getContext();
        // Below API 23, permissions are granted at install, so the outer else calls onGranted at
        // once without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // API 23
            if (!arePermissionsGranted(context, permissions)) {
                // Nothing is asked of the system until the user taps the positive button.
                // permissionName is shown inside the dialog's message.
                CommonDialog.Builder builder = new CommonDialog.Builder(context, "权限请求", "当前功能需要用到" + permissionName + "，请打开该权限，否则无法正常使用。", "授权");
                builder.setNegativeText("取消");
                builder.setButtonListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick() {
                        // One combined result for all permissions, so the callback fires once.
                        new RxPermissions(fragment).requestEachCombined(permissions).subscribe(permission -> {

                            // granted is true only when every permission in the array was granted.
                            // shouldShowRequestPermissionRationale is true when a denied
                            // permission can still be asked again, so that case gets only a toast.
                            if (permission.granted) {
                                // 用户已同意该权限
                                callback.onGranted();
                                return;
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』
                                ToastUtils.showToast("授权失败");
                                callback.onDenied();
                            } else {
                                // onDenied fires before the settings dialog appears. Whatever the
                                // user then does in settings arrives only through onActivityResult
                                // with request code 9001.
                                callback.onDenied();
                                // 用户拒绝了该权限，并且选中『不再询问』
                                CommonDialog.Builder builder1 = new CommonDialog.Builder(context, "权限手动设置", "请在权限设置中授予\"" + permissionName + "\"，否则该功能无法使用", "去设置");
                                builder1.setNegativeText("取消");
                                builder1.setButtonListener(new CommonDialog.ButtonListener() {
                                    @Override
                                    public void onClick() {
                                        // Starting from the fragment routes the settings result to
                                        // the fragment's own onActivityResult.
                                        PermissionHelper.openAppSettings(fragment, 9001);
                                    }
                                });
                                builder1.show(false);

                            }
                        });


                    }
                });
                builder.show(false);

            } else {
                // When everything is already granted, onGranted runs synchronously, before this
                // method returns.
                callback.onGranted();
            }
        } else {
            callback.onGranted();
        }

    }


    /**
     * Same flow as the Fragment overload, but the activity serves as the context and receives the
     * settings result.
     */
    public static void requestPermissions(FragmentActivity activity, String permissionName, final String[] permissions, final PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // API 23
            if (!arePermissionsGranted(activity, permissions)) {
                CommonDialog.Builder builder = new CommonDialog.Builder(activity, "权限请求", "当前功能需要用到" + permissionName + "，请打开该权限，否则无法正常使用。", "授权");
                builder.setNegativeText("取消");
                builder.setButtonListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick() {
                        // RxPermissions is built on the activity here, so the system's answer is
                        // delivered through the activity.
                        new RxPermissions(activity).requestEachCombined(permissions).subscribe(permission -> {

                            if (permission.granted) {
                                // 用户已同意该权限
                                callback.onGranted();
                                return;
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』
                                ToastUtils.showToast("授权失败");
                                callback.onDenied();
                            } else {
                                callback.onDenied();
                                // 用户拒绝了该权限，并且选中『不再询问』
                                CommonDialog.Builder builder1 = new CommonDialog.Builder(activity, "权限手动设置", "请在权限设置中授予\"" + permissionName + "\"，否则该功能无法使用", "去设置");
                                builder1.setNegativeText("取消");
                                builder1.setButtonListener(new CommonDialog.ButtonListener() {
                                    @Override
                                    public void onClick() {
                                        PermissionHelper.openAppSettings(activity, 9001);
                                    }
                                });
                                builder1.show(false);

                            }
                        });


                    }
                });
                builder.show(false);

            } else {
                callback.onGranted();
            }
        } else {
            callback.onGranted();
        }

    }


}
