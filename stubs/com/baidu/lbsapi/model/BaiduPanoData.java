// Stand-in for the Baidu panorama SDK's BaiduPanoData (not served): the answer of a panorama lookup.
package com.baidu.lbsapi.model;

public class BaiduPanoData {
    private final String pid;

    /** pid 为 null 表示该处没有街景 */
    public BaiduPanoData(String pid) {
        this.pid = pid;
    }

    public boolean hasStreetPano() {
        return pid != null;
    }

    public String getPid() {
        return pid;
    }

    @Override
    public String toString() {
        return "BaiduPanoData{pid=" + pid + "}";
    }
}
