/*
 * Checks that ScenicSpotSorter.sortVipFirst reorders the list in place, putting vip spots ahead of
 * the rest and keeping the input order within each group.
 */
package com.belterix.ftjj.util;

import static org.junit.Assert.assertEquals;

import com.belterix.xdwl.common.vo.ScenicSpot;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;

public class ScenicSpotSorterTest {
    @Test
    public void sortVipFirstPutsEveryVipSpotFirstKeepingOrder() {
        List<ScenicSpot> spots = new Gson().fromJson("[{title:a},{title:b,vip:true},{title:c},{title:d,vip:true},{title:e,vip:true}]",
                new TypeToken<List<ScenicSpot>>() {}.getType());
        ScenicSpotSorter.sortVipFirst(spots);
        StringBuilder order = new StringBuilder();
        for (ScenicSpot s : spots) order.append(s.getTitle());
        // b, d and e are the vip spots in input order, followed by a and c.
        assertEquals("bdeac", order.toString());
    }
}
