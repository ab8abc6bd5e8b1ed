/*
 * Checks that UpDataUtil.getUserUpData logs its scenic spots under the tag scenicSpotDto as one
 * JSON array, which may be split over several log entries. The test joins all entries, strips the
 * leading prefix, and then checks the spot count, each spot's posters and address, and the first
 * title.
 */
package com.belterix.ftjj.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belterix.xdwl.util.updata.UpDataUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UpDataUtilTest {
    @Test
    public void getUserUpDataLogsItsSpotsAsJson() {
        new UpDataUtil().getUserUpData();
        StringBuilder msg = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("scenicSpotDto")) {
            assertTrue(item.msg.getBytes(StandardCharsets.UTF_8).length < 4000);// logcat's per-entry limit
            msg.append(item.msg);
        }
        // Only the joined text may start with the "scenicSpotDto:" prefix; later chunks must
        // follow straight on, or the remaining text would not parse as a single array.
        JsonArray spots = new JsonParser().parse(msg.substring("scenicSpotDto:".length())).getAsJsonArray();
        assertEquals(23, spots.size());
        for (JsonElement e : spots) {
            JsonObject spot = e.getAsJsonObject();
            assertEquals(2, spot.getAsJsonArray("posters").size());
            assertEquals(spot.get("poster"), spot.getAsJsonArray("posters").get(0).getAsJsonObject().get("url"));
            assertEquals(spot.get("title"), spot.get("address"));
        }
        assertEquals("河南省信阳市新县连康路莲康人家", spots.get(0).getAsJsonObject().get("title").getAsString());
    }
}
