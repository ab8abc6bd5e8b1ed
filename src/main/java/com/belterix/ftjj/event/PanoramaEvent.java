package com.belterix.ftjj.event;

/**
 * 全景图数据类
 */
public class PanoramaEvent extends BaseMessageEvent {
}
