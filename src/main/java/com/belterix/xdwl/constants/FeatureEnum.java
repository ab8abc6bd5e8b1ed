/*
 * Paid features, each tied to its string key; PayTest grants MAP_VR under the same "map_vr" key.
 */
package com.belterix.xdwl.constants;

/**
 * 付费功能
 */
public enum FeatureEnum {
    MAP_VR("map_vr");

    private final String key;

    FeatureEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
