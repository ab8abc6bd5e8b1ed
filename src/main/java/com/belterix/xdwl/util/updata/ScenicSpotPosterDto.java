/*
 * Holds one image URL for ScenicSpotDto.posters; it is set in the constructor and has no getter.
 */
package com.belterix.xdwl.util.updata;

/**
 * 景点图片
 */
public class ScenicSpotPosterDto {

    private String url;

    public ScenicSpotPosterDto(String url) {
        this.url = url;
    }
}
