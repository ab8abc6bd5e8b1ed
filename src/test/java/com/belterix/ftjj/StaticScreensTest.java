/*
 * Loads thirty screens, StaticScreen0Activity through StaticScreen29Activity, by reflection,
 * builds each and checks that it inflates a distinct layout whose name ends in its own index;
 * WXPayEntryActivity must use pay_result. layoutOf reads the resource entry name of the single
 * view under the content frame.
 */
package com.belterix.ftjj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.bravatro.beidou.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StaticScreensTest {
    private static String layoutOf(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // One child means a single layout root was set as the content.
        assertEquals(1, content.getChildCount());
        return activity.getResources().getResourceEntryName(content.getChildAt(0).getSourceLayoutResId());
    }

    @Test
    public void eachStaticScreenOpensWithItsOwnLayout() throws Exception {
        Set<String> layouts = new HashSet<>();
        for (int i = 0; i < 30; i++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName("com.bravatro.beidou.screens.StaticScreen" + i + "Activity");
            String layout = layoutOf(Robolectric.buildActivity(screen).setup().get());
            // For i = 7 the name must end in letters then 7; the name is the failure message.
            assertTrue(layout, layout.matches("bdmastercom_bravatro_beidou_xchslfb31_activity_[a-z]+" + i));
            layouts.add(layout);
        }
        // Thirty distinct names prove no two screens share a layout.
        assertEquals(30, layouts.size());
        assertEquals("pay_result", layoutOf(Robolectric.buildActivity(WXPayEntryActivity.class).setup().get()));
    }
}
