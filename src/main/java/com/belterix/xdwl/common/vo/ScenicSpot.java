/*
 * Scenic spot that is opened either by url or by coordinates, as openType says. It also carries a
 * poster path, a vip flag, a source, an international flag, a type code and a country id. All
 * fields are private and have getters only.
 */
package com.belterix.xdwl.common.vo;

/**
 * 景点
 */
public class ScenicSpot {

    private Long id;
    private String title;
    private String address;
    private String url;
    private String poster;// 封面图，拼在配置 mapvr_image_url_prefix 之后
    private boolean vip;
    private OpenTypeEnum openType;
    private String source;
    private boolean international;
    private Integer type;// 0 国内，1 国外，2 VR，3 家乡
    private Long countryId;
    /**
     * Primitive doubles default to 0.0, so a spot with no coordinates reads as latitude 0,
     * longitude 0 rather than null.
     */
    private double latitude;
    private double longitude;
    private String panoId;

    public Long getId() { return id; }

    public String getTitle() { return title; }

    public String getAddress() { return address; }

    public String getUrl() { return url; }

    public String getPoster() { return poster; }

    public boolean isVip() { return vip; }

    public OpenTypeEnum getOpenType() { return openType; }

    public String getSource() { return source; }

    public boolean isInternational() { return international; }

    public Integer getType() { return type; }

    public Long getCountryId() { return countryId; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public String getPanoId() { return panoId; }
}
