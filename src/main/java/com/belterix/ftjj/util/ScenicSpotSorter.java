package com.belterix.ftjj.util;

import com.belterix.xdwl.common.vo.ScenicSpot;

import java.util.Collections;
import java.util.List;

public class ScenicSpotSorter {
    public static void sortVipFirst(List<ScenicSpot> list) {
        // This comparator is not a consistent ordering: it returns 0 or -1 and never 1, whichever
        // element is VIP, so the resulting order depends on the sort implementation.
        Collections.sort(list, (scenicSpot1, scenicSpot2) -> {
            if (scenicSpot1.isVip()) {
                return 0;
            }
            return -1;
        });
    }
}
