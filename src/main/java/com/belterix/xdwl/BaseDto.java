/*
 * Request base that fills in the package name, version name, UMENG_CHANNEL metadata value and
 * Android ID from the running application when constructed. Every subclass gets these fields too.
 */
package com.belterix.xdwl;

import android.app.Application;

import com.belterix.xdwl.util.PublicUtil;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 每个请求都带的应用信息
 */
public class BaseDto {

    String appPackage;
    String appVersion;
    String channel;
    String deviceId;

    public BaseDto() {
        Application app = Utils.getApp();
        appPackage = app.getPackageName();
        appVersion = AppUtils.getAppVersionName();
        channel = PublicUtil.metadata(app, "UMENG_CHANNEL");
        deviceId = DeviceUtils.getAndroidID();
    }
}
