/*
 * Asks the user to confirm account deletion with a CommonDialog. On confirm it sends a delete
 * request that carries the standard BaseDto fields. Only a successful response clears the cached
 * login and credentials, shows a toast and notifies the optional listener. The cancel button only
 * closes the alert.
 */
package com.belterix.ftjj.dialog;

import android.content.Context;

import com.belterix.ftjj.network.ApiCallback;
import com.belterix.ftjj.network.ApiClient;
import com.belterix.ftjj.util.ToastUtils;
import com.belterix.xdwl.ApiResponse;
import com.belterix.xdwl.BaseDto;
import com.belterix.xdwl.CacheUtils;

/**
 * 注销账户：确认后在服务端删除账户，成功后清除本地登录信息并回调
 */
public class LogoutDialog {

    private final Context context;
    private OnLogoutListener listener;

    public LogoutDialog(Context context) {
        this.context = context;
    }

    public void setOnLogoutListener(OnLogoutListener listener) {
        this.listener = listener;
    }

    public void show() {
        CommonDialog.Builder builder = new CommonDialog.Builder(context, "注销账户", "注销后账户数据将被删除，是否继续？", "注销");
        builder.setNegativeText("取消");
        builder.setButtonListener(this::deleteUser);
        builder.show(true);
    }

    private void deleteUser() {
        ApiClient.request(context, true, ApiClient.getApiService().deleteUser(new BaseDto()), new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                // Clearing happens only inside onSuccess, so a failed request leaves the user
                // logged in locally.
                CacheUtils.exitLogin();
                ToastUtils.showToast("账户已注销");
                if (listener != null) {
                    listener.onLogout();
                }
            }
        });
    }

    public interface OnLogoutListener {
        void onLogout();
    }
}
