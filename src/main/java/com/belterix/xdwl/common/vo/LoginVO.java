/*
 * Holds the login reply. The getters for features and configs tolerate missing fields, returning
 * an empty list or the supplied default.
 */
package com.belterix.xdwl.common.vo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 登录返回：token、用户名、已购功能（含到期时间）和配置
 */
public class LoginVO {

    private String token;
    private String userName;
    private List<UserFeature> userFeatures;
    private Map<String, String> configs;

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public List<UserFeature> getUserFeatures() {
        // A new empty list is returned each time the field is missing, so adding to it changes
        // nothing stored.
        return userFeatures == null ? new ArrayList<>() : userFeatures;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    public String getConfig(String key, String def) {
        // Example: with no configs map, or no entry for key, getConfig(key, "x") returns "x".
        String value = configs == null ? null : configs.get(key);
        return value == null ? def : value;
    }

    public static class UserFeature {

        private String feature;
        private long expireTime;// 到期时间（毫秒），0 为永久

        public String getFeature() {
            return feature;
        }

        public long getExpireTime() {
            return expireTime;
        }
    }
}
