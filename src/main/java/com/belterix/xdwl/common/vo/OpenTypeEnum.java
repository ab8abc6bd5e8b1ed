/*
 * Two ways a spot can be opened, stored as openType in ScenicSpot and ScenicSpotDto.
 */
package com.belterix.xdwl.common.vo;

/**
 * 景点打开方式：网页地址或经纬度点
 */
public enum OpenTypeEnum {
    URL, POINT
}
