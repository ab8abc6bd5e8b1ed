// Stand-in for the ad SDK's config bean (its config server is not served): the addresses the app reads from it.
package com.yingyongduoduo.ad.bean;

public class ConfigBean {
    /** 国内地点搜索，String.format(url, 关键字, 页码) */
    public String suggestionUrl;
    /** 国外地点搜索，String.format(url, 关键字) */
    public String abroadSuggestionUrl;
    public String streetViewServer;
}
