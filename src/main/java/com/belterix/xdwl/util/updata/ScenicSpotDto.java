/*
 * Payload for a spot a user uploads: most ScenicSpot fields, without id, type, country or
 * coordinates, plus extra images in posters. Fields are set once by the constructor and have no
 * getters, so they can only be read through reflection, such as by a JSON serializer.
 */
package com.belterix.xdwl.util.updata;

import com.belterix.xdwl.common.vo.OpenTypeEnum;

import java.util.List;

/**
 * 用户上传的景点
 */
public class ScenicSpotDto {

    private String title;
    private String address;
    private String url;
    private String poster;// 封面图
    private boolean vip;
    private OpenTypeEnum openType;
    private String source;
    private boolean international;
    private List<ScenicSpotPosterDto> posters;

    public ScenicSpotDto(String title, String address, String url, String poster, boolean vip,
                         OpenTypeEnum openType, String source, boolean international, List<ScenicSpotPosterDto> posters) {
        this.title = title;
        this.address = address;
        this.url = url;
        this.poster = poster;
        this.vip = vip;
        this.openType = openType;
        this.source = source;
        this.international = international;
        // Keeps the caller's list reference, so later changes to that list show up in this object.
        this.posters = posters;
    }
}
