/*
 * Keeps login data, saved credentials and server configs in one private SharedPreferences file,
 * storing objects as Gson JSON. Login state comes from the cached token. Config lookups fall back
 * from the stored config map to the login data's configs and then to the default. Paid features
 * are checked against the cached feature list and the current time.
 */
package com.belterix.xdwl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belterix.xdwl.common.vo.LoginVO;
import com.belterix.xdwl.common.vo.UserPassword;
import com.belterix.xdwl.constants.FeatureEnum;
import com.belterix.xdwl.constants.SysConfigEnum;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录信息、账号和服务端配置的本地缓存
 */
public class CacheUtils {

    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_LOGIN_DATA = "login_data";
    private static final String KEY_CONFIGS = "configs";
    private static final Gson gson = new Gson();

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("xdwl_cache", Context.MODE_PRIVATE);
    }

    public static void setUserNamePassword(String userName, String password) {
        // apply() writes in the background, but reads in the same process see the new values at
        // once.
        sp().edit().putString(KEY_USER_NAME, userName).putString(KEY_PASSWORD, password).apply();
    }

    public static UserPassword getUserPassword() {
        return new UserPassword(sp().getString(KEY_USER_NAME, ""), sp().getString(KEY_PASSWORD, ""));
    }

    public static void setLoginData(LoginVO loginVO) {
        sp().edit().putString(KEY_LOGIN_DATA, gson.toJson(loginVO)).apply();
    }

    /**
     * 未登录时返回空的 LoginVO
     */
    public static LoginVO getLoginData() {
        // With no saved data the default is an empty string, which Gson turns into null, so
        // callers always get a LoginVO.
        LoginVO loginVO = gson.fromJson(sp().getString(KEY_LOGIN_DATA, ""), LoginVO.class);
        return loginVO == null ? new LoginVO() : loginVO;
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getLoginData().getToken());
    }

    /**
     * 退出登录：清除登录信息和密码
     */
    public static void exitLogin() {
        // Configs are kept, so getConfig still reads the stored config map after logout.
        sp().edit().remove(KEY_LOGIN_DATA).remove(KEY_USER_NAME).remove(KEY_PASSWORD).apply();
    }

    public static void setConfigs(Map<String, String> configs) {
        sp().edit().putString(KEY_CONFIGS, gson.toJson(configs)).apply();
    }

    /**
     * 先取配置接口保存的配置，再取登录信息里的配置
     */
    public static String getConfig(String key, String def) {
        Map<String, String> configs = gson.fromJson(sp().getString(KEY_CONFIGS, ""), new TypeToken<HashMap<String, String>>() {}.getType());
        // Because of the null check, a key present with a null value falls through to the login
        // configs.
        if (configs != null && configs.get(key) != null) {
            return configs.get(key);
        }
        return getLoginData().getConfig(key, def);
    }

    public static String getConfig(SysConfigEnum config) {
        return getConfig(config.getKey(), "");
    }

    /**
     * 是否需要付费：服务端配置 pay_switch 为 false 或 0 时免费，其余（包括没有配置）都需付费
     */
    public static boolean isNeedPay() {
        String paySwitch = getConfig(SysConfigEnum.PAY_SWITCH);
        // Example: "0" or "false" returns false, while "true", "1" or the empty string from a
        // missing key returns true.
        return !"false".equals(paySwitch) && !"0".equals(paySwitch);
    }

    /**
     * 已登录且拥有该功能、未过期（expireTime 为 0 表示永久）
     */
    public static boolean canUse(FeatureEnum feature) {
        if (!isLogin()) {
            return false;
        }
        for (LoginVO.UserFeature userFeature : getLoginData().getUserFeatures()) {
            // One matching entry that is permanent or still valid is enough. expireTime is
            // compared with the current time in milliseconds.
            if (feature.getKey().equals(userFeature.getFeature())
                    && (userFeature.getExpireTime() == 0 || userFeature.getExpireTime() > System.currentTimeMillis())) {
                return true;
            }
        }
        return false;
    }
}
