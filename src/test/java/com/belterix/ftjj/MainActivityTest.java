/*
 * Builds MainActivity through create, start and resume with Robolectric, then checks that the home
 * title is shown and that the three tab buttons move a three-page ViewPager2.
 */
package com.belterix.ftjj;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.belterix.ftjj.activity.MainActivity;
import com.bravatro.beidou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsThreeTabsAndTabClickSwitchesThePager() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // Pages map to buttons as vrBtn 1, streetView 2 and home_btn 0; moving back from 2 to 0
        // last shows that the home button selects its own page rather than advancing.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals("首页", ((TextView) activity.findViewById(R.id.homeTitle)).getText().toString());
        activity.findViewById(R.id.vrBtn).performClick();
        assertEquals(1, pager.getCurrentItem());
        activity.findViewById(R.id.streetView).performClick();
        assertEquals(2, pager.getCurrentItem());
        activity.findViewById(R.id.home_btn).performClick();
        assertEquals(0, pager.getCurrentItem());
        // Finishes the lifecycle so the activity is destroyed before the next test runs.
        controller.pause().stop().destroy();
    }
}
