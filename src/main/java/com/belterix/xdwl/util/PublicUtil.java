/*
 * Stateless static Android helpers for reading the app label and manifest meta-data, rounding
 * decimals, converting dp to pixels and faking bold text.
 */
package com.belterix.xdwl.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PublicUtil {

    /**
     * 应用名称
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 读取 AndroidManifest 里的 meta-data，没有时返回空字符串
     */
    public static String metadata(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the manifest declares no meta-data at all, so that case and a
            // missing key both give an empty string; non-string values come back through toString,
            // for example an integer value 5 as "5".
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 四舍五入保留 places 位小数
     */
    public static double round(double value, int places) {
        // valueOf uses the double's shortest decimal text, so 2.675 rounds to 2.68 at two places;
        // HALF_UP rounds ties away from zero, so -2.5 at zero places gives -3.0, and places -1
        // turns 15 into 20.0.
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    public static int dip2Px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds a positive result to nearest: 10 dp at density
        // 2.625 is 26.25, plus 0.5 is 26.75, cast to 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static void setTextViewBold(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
    }
}
