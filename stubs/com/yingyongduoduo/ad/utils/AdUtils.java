// Stand-in for the ad SDK's AdUtils (an ad service, not served): no ad text or tip; configBean stays null
// unless a run or a test sets it.
package com.yingyongduoduo.ad.utils;

import android.app.Activity;

import com.yingyongduoduo.ad.bean.ConfigBean;

public class AdUtils {
    public static ConfigBean configBean;

    public static boolean isAdTextEnabled() {
        return false;
    }

    public static String getAdText(Activity activity) {
        return "";
    }

    public static boolean isShowTip() {
        return false;
    }

    public static String getTipText(Activity activity) {
        return "";
    }
}
