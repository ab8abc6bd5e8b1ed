package com.belterix.ftjj.util;

import java.util.List;

public class StringListUtils {

    /**
     * List 转换成 String，通过符号分隔
     */
    public static String join(List<String> list, String separator) {
        // The string is built by repeated concatenation, which is quadratic for long lists.
        String strList = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                strList += (list.get(i) + separator);
            }
        }
        if (strList.isEmpty()) {
            return strList;
        }
        // This strips the one trailing separator; for example ["a","b"] with "," gives "a,b,",
        // trimmed to "a,b".
        return strList.substring(0, strList.length() - separator.length());
    }

    public static String[] split(String str, String rule) {
        // 将字符串拆分成数组 split方法里面是按照正则表达式来拆分
        // rule is a regular expression, so "." or "|" must be escaped; trailing empty pieces are
        // dropped.
        return str.split(rule);
    }

}
