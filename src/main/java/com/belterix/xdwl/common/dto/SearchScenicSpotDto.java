/*
 * Scenic-spot search request with chainable setters. An unset keyword, type or country stays null,
 * while paging defaults to the first page of 20.
 */
package com.belterix.xdwl.common.dto;

import com.belterix.xdwl.BaseDto;

/**
 * 景点搜索参数，pageIndex 从 1 开始
 */
public class SearchScenicSpotDto extends BaseDto {

    private String keyword;
    private Integer type;// 0 国内，1 国外，2 VR，3 家乡，null 不限
    private Long countryId;
    private int pageIndex = 1;
    private int pageSize = 20;

    public SearchScenicSpotDto setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /**
     * Each setter returns this so calls can chain, as in new
     * SearchScenicSpotDto().setType(2).setPageIndex(1).
     */
    public SearchScenicSpotDto setType(Integer type) {
        this.type = type;
        return this;
    }

    public SearchScenicSpotDto setCountryId(Long countryId) {
        this.countryId = countryId;
        return this;
    }

    public SearchScenicSpotDto setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public SearchScenicSpotDto setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
