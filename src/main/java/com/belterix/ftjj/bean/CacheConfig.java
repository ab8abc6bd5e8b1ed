/*
 * Saves the last city, latitude and longitude to shared preferences, all as strings under fixed
 * keys; a null city is saved as an empty string.
 */
package com.belterix.ftjj.bean;

import com.belterix.xdwl.util.SharePreferenceUtils;

/**
 * 保存最近一次定位结果
 */
public class CacheConfig {

    public static void setCity(String city) {
        SharePreferenceUtils.put("LAST_CITY", city == null ? "" : city);
    }

    public static void setLatitude(double latitude) {
        SharePreferenceUtils.put("LAST_LATITUDE", String.valueOf(latitude));
    }

    public static void setLongitude(double longitude) {
        SharePreferenceUtils.put("LAST_LONGITUDE", String.valueOf(longitude));
    }
}
