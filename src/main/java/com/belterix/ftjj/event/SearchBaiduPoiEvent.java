/*
 * Adds a list of PoiBean to the base event fields. setList returns this, so a call can be chained
 * onto construction.
 */
package com.belterix.ftjj.event;

import com.belterix.ftjj.bean.PoiBean;

import java.util.List;

public class SearchBaiduPoiEvent extends BaseMessageEvent {

    private List<PoiBean> list;

    public List<PoiBean> getList() {
        return list;
    }

    public SearchBaiduPoiEvent setList(List<PoiBean> list) {
        this.list = list;
        return this;
    }
}
