/*
 * Place categories; PoiBean parcels them by ordinal, so their order matters.
 */
package com.belterix.ftjj.bean;

/**
 * 地点类型：公交站、地铁站、公交线路、地铁线路、普通地点
 */
public enum TypePoi {
    BUS_STATION, SUBWAY_STATION, BUS_LINE, SUBWAY_LINE, POINT
}
