package com.belterix.ftjj.util;

import com.belterix.xdwl.common.vo.ScenicSpot;

import java.util.Collections;
import java.util.List;

public class ScenicSpotSorter {
    public static void sortVipFirst(List<ScenicSpot> list) {
        // VIP spots first; the sort is stable, so each group keeps its order.
        Collections.sort(list, (scenicSpot1, scenicSpot2) -> Boolean.compare(scenicSpot2.isVip(), scenicSpot1.isVip()));
    }
}
