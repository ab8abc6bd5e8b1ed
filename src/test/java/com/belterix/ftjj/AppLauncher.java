package com.belterix.ftjj;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belterix.ftjj.activity.MainActivity;
import com.yingyongduoduo.ad.bean.ConfigBean;
import com.yingyongduoduo.ad.utils.AdUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command: the host's part only. Points the place search at the stub server, starts MainActivity
 * with the app's real Application, manifest and resources, prints the texts on screen and keeps it running
 * (AssetServer on 127.0.0.1:9997) for -Dlaunch.seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // A fresh ConfigBean replaces any loaded one, so place suggestions go to the stub server
        // instead of the configured hosts.
        AdUtils.configBean = new ConfigBean();
        // The two %s are filled with the query first and then the page number.
        AdUtils.configBean.suggestionUrl = TestSupport.baseUrl() + "/place/v2/suggestion?query=%s&page_num=%s";
        AdUtils.configBean.abroadSuggestionUrl = TestSupport.baseUrl() + "/place_abroad/v1/suggestion?query=%s";
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        System.out.println("server: " + TestSupport.baseUrl() + "  assets: http://127.0.0.1:9997/");
        print(controller.get().getWindow().getDecorView(), "");
        // With launch.seconds unset the wait is 0, so the loop never runs and the activity is torn
        // down at once.
        long end = System.currentTimeMillis() + 1000L * Long.getLong("launch.seconds", 0L);
        while (System.currentTimeMillis() < end) {
            TestSupport.await(() -> true);
            // Short sleeps let the loop end within about 200 ms of the deadline.
            Thread.sleep(200);
        }
        controller.pause().stop().destroy();
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only non-empty TextViews are printed. Each nesting level adds one space of indent.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + " ");
        }
    }
}
