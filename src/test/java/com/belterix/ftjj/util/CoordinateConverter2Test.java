/*
 * Checks CoordinateConverter2.toMercator against known x and y metres, within one metre, and its
 * sign, wrapping and latitude-clamping rules.
 */
package com.belterix.ftjj.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Map;

public class CoordinateConverter2Test {
    @Test
    public void toMercatorGivesBd09MercatorMetres() {
        Map<String, Double> m = CoordinateConverter2.toMercator(116.404, 39.915);
        assertEquals(12958175, m.get("x"), 1);
        assertEquals(4825923, m.get("y"), 1);
        // 西经取负；经度按 360 度回绕；纬度限制在 ±74
        assertEquals(-m.get("x"), CoordinateConverter2.toMercator(-116.404, 39.915).get("x"), 1e-6);
        assertEquals(m.get("x"), CoordinateConverter2.toMercator(116.404 + 360, 39.915).get("x"), 1e-6);
        // Map.equals compares both entries, so a latitude of 88 must give exactly the result for
        // 74.
        assertEquals(CoordinateConverter2.toMercator(10d, 74d), CoordinateConverter2.toMercator(10d, 88d));
    }
}
