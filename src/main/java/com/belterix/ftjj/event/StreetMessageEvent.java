/*
 * Groups nested subclasses of BaseMessageEvent, and only StreetViewListMessageEvent adds a field.
 * Because EventBus delivers by type, each subscriber receives only the subclass it declares, as
 * ExploreWorldFragment does with CountryListMessageEvent.
 */
package com.belterix.ftjj.event;

/**
 * 分为不同事件类型获取街景数据
 */
public class StreetMessageEvent {


    public static class SearchOverseasListMessageEvent extends BaseMessageEvent{};

    public static class SearchDomesticListMessageEvent extends BaseMessageEvent{};

    public static class PanoramaListMessageEvent extends BaseMessageEvent{};

    public static class StreetViewListMessageEvent extends BaseMessageEvent{
        public boolean international;
    };

    public static class BaiduLocationMessageEvent extends BaseMessageEvent{};

    public static class CountryListMessageEvent extends BaseMessageEvent{}
}
