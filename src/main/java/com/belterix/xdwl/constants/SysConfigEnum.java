/*
 * Server configuration entries, each mapped to the string key it is looked up by, as
 * CacheUtils.getConfig does in ScenicSpotsTest.
 */
package com.belterix.xdwl.constants;

/**
 * 服务端配置项
 */
public enum SysConfigEnum {
    MAPVR_STREETVIEW_SERVER("mapvr_streetview_server"),
    PAY_SWITCH("pay_switch");// 支付开关，false 或 0 为免费

    private final String key;

    SysConfigEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
