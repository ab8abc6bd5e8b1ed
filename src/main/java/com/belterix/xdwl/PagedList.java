/*
 * One page of server results with paging counters; getItems returns an empty list in place of a
 * missing items field.
 */
package com.belterix.xdwl;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页数据，pageIndex 从 1 开始
 */
public class PagedList<T> {

    int pageIndex;
    int pageSize;
    int totalCount;
    int totalPages;
    List<T> items;

    public List<T> getItems() {
        return items == null ? new ArrayList<>() : items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
