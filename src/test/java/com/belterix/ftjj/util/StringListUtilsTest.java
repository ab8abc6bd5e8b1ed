/*
 * Checks that StringListUtils.join and split undo each other for comma and newline separators, and
 * that join gives an empty string for an empty list or a null list.
 */
package com.belterix.ftjj.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class StringListUtilsTest {
    @Test
    public void joinAndSplitUndoEachOther() {
        assertEquals("a,b", StringListUtils.join(Arrays.asList("a", "b"), ","));
        assertArrayEquals(new String[]{"a", "b"}, StringListUtils.split("a,b", ","));
        // 搜索历史用换行分隔
        assertArrayEquals(new String[]{"天安门", "故宫"}, StringListUtils.split(StringListUtils.join(Arrays.asList("天安门", "故宫"), "\n"), "\n"));
        assertEquals("", StringListUtils.join(Collections.emptyList(), ","));
        // A null list must not throw.
        assertEquals("", StringListUtils.join(null, ","));
    }
}
