/*
 * Converts a longitude/latitude pair into planar x/y values using a table of polynomial
 * coefficients, one row per latitude band. toMercator first wraps the longitude into -180..180 and
 * clamps the latitude to -74..74. It then picks one coefficient row by comparing the latitude with
 * bandLatitudes. That row goes to applyCoefficients, which evaluates the formula and returns a new
 * map with the keys "x" and "y". Both tables are static and only read here, and row i of
 * coefficients pairs with entry i of bandLatitudes.
 */
package com.belterix.ftjj.util;

import java.util.HashMap;
import java.util.Map;

public class CoordinateConverter2 {

    /**
     * Each row holds the values a0..a8 plus the latitude divisor a9 used by applyCoefficients. Row
     * order must match bandLatitudes, because both arrays are indexed by the same i.
     */
    private static Double[][] coefficients = {
            {-0.0015702102444, 111320.7020616939, 1704480524535203d, -10338987376042340d, 26112667856603880d, -35149669176653700d, 26595700718403920d, -10725012454188240d, 1800819912950474d, 82.5},
            {0.0008277824516172526, 111320.7020463578, 647795574.6671607, -4082003173.641316, 10774905663.51142, -15171875531.51559, 12053065338.62167, -5124939663.577472, 913311935.9512032, 67.5},
            {0.00337398766765, 111320.7020202162, 4481351.045890365, -23393751.19931662, 79682215.47186455, -115964993.2797253, 97236711.15602145, -43661946.33752821, 8477230.501135234, 52.5},
            {0.00220636496208, 111320.7020209128, 51751.86112841131, 3796837.749470245, 992013.7397791013, -1221952.21711287, 1340652.697009075, -620943.6990984312, 144416.9293806241, 37.5},
            {-0.0003441963504368392, 111320.7020576856, 278.2353980772752, 2485758.690035394, 6070.750963243378, 54821.18345352118, 9540.606633304236, -2710.55326746645, 1405.483844121726, 22.5},
            {-0.0003218135878613132, 111320.7020701615, 0.00369383431289, 823725.6402795718, 0.46104986909093, 2351.343141331292, 1.58060784298199, 8.77738589078284, 0.37238884252424, 7.45}
    };

    // 临界纬度，用于选取对应的转换系数
    private static Double[] bandLatitudes = {75d, 60d, 45d, 30d, 15d, 0d};

    /**
     * convert lonlat to Mercator
     *
     * @param lng 经度
     * @param lat 纬度
     */
    public static Map<String, Double> toMercator(Double lng, Double lat) {
        // lonLat 经纬度变化到-180~180与-74~74之间
        // (-180,180) (-74,74)
        lng = normalizeLongitude(lng, -180, 180);
        lat = clampLatitude(lat, -74, 74);

        // 根据纬度与临界纬度比较，找出坐标所在的纬度带
        Double[] coefficient = null;
        // Bands are checked from highest to lowest, so the first threshold at or below lat wins.
        // For lat 40, the checks against 75, 60 and 45 fail and 30 matches, giving row 3, whose
        // divisor is 37.5.
        for (int i = 0; i < bandLatitudes.length; i++) {
            if (lat >= bandLatitudes[i]) {
                coefficient = coefficients[i];
                break;
            }
        }
        // 南半球取对应的系数
        if (coefficient == null) {
            // This loop is reached only for negative latitudes, because any lat of 0 or more
            // already matched the last band, 0, in the loop above.
            for (int i = bandLatitudes.length - 1; i >= 0; i--) {
                if (lat <= -bandLatitudes[i]) {
                    coefficient = coefficients[i];
                    break;
                }
            }
        }

        return applyCoefficients(lng,lat,coefficient);
    }

    /**
     * 公式：
     * t = |lat| / a9
     * x = sign(lng) * (a0 + a1 * | lng | )
     * y = sign(lat) * (a2 + a3 * t + a4 * t ** 2 + a5 * t ** 3 + a6 * t ** 4 + a7 * t ** 5 + a8 * t ** 6)
     */
    private static Map<String, Double> applyCoefficients(Double lng, Double lat, Double[] coefficient) {
        // x is linear in the absolute longitude. Its sign is put back after the polynomial, so one
        // formula serves both sides of the prime meridian.
        Double x = coefficient[0] + coefficient[1] * Math.abs(lng);
        // Example: lat 40 with row 3 gives temp = 40 / 37.5 ≈ 1.067, which feeds the sixth-degree
        // polynomial below.
        Double temp = Math.abs(lat) / coefficient[9];
        Double y = coefficient[2] + coefficient[3] * temp +
                coefficient[4] * temp * temp +
                coefficient[5] * temp * temp * temp +
                coefficient[6] * temp * temp * temp * temp +
                coefficient[7] * temp * temp * temp * temp * temp +
                coefficient[8] * temp * temp * temp * temp * temp * temp;
        // 根据正负数来判断在第几象限，从而给结果增加修正
        x = x * (lng < 0 ? -1 : 1);
        // A longitude of exactly 0 and a latitude of exactly 0 both keep a positive sign.
        y = y * (lat >= 0.0 ? 1 : -1);
        // A fresh HashMap is built on every call, so callers may change the returned map without
        // affecting later results.
        Map<String, Double> coordinate = new HashMap<>();
        coordinate.put("x", x);
        coordinate.put("y", y);
        return coordinate;
    }


    /***
     * 将对应的 val， 转换到 min ,  max 范围内
     */
    private static Double normalizeLongitude(Double val, Integer min, Integer max) {
        // Shifts by the full width max - min (360 for the call above) until the value fits. For
        // example, 190 becomes -170 and -200 becomes 160, while 180 and -180 stay as they are
        // because both tests are strict.
        while (val > max) {
            val -= max - min;
        }
        while (val < min) {
            val += max - min;
        }
        return val;

    }

    /**
     * Pins val to the range instead of wrapping it: with -74 and 74, a latitude of 80 returns 74
     * and -90 returns -74.
     */
    private static Double clampLatitude(Double val, Integer min, Integer max) {
        // The null checks allow a missing bound on either side; the only caller here passes both.
        if (min != null) {
            val = Math.max(val, min);
        }
        return max != null ? Math.min(val, max) : val;
    }
}
