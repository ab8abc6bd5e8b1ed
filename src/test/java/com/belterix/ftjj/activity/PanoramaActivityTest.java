/*
 * Checks PanoramaActivity against PanoramaRequest's registry of panoramas: a panorama is
 * registered at the BD-09 converted form of a point, and the activity must find it from the plain
 * point it is started with. With a null or (0, 0) point it uses BaseApplication.currentPoi; a
 * point without a panorama and a missing network are each reported by toast and a hidden view.
 * tearDown clears the registry and resets currentPoi so no test sees another's state.
 */
package com.belterix.ftjj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.belterix.ftjj.base.BaseApplication;
import com.belterix.ftjj.bean.PoiBean;
import com.bravatro.beidou.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PanoramaActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        PanoramaRequest.clearPanoramas();
        BaseApplication.currentPoi = new PoiBean();
    }

    /** 在 BD-09 换算后的点上放一处全景 */
    private static void panoramaAt(double lat, double lng) {
        // Converts from COMMON to BD-09 and registers there, longitude first; the id is "p" plus
        // the latitude.
        LatLng bd = new CoordinateConverter().from(CoordinateConverter.CoordType.COMMON).coord(new LatLng(lat, lng)).convert();
        PanoramaRequest.addPanorama(bd.longitude, bd.latitude, "p" + lat);
    }

    private View open(LatLng point) {
        Activity caller = Robolectric.setupActivity(Activity.class);
        // The screen's own launcher builds the intent; it is captured from the caller and built
        // here.
        PanoramaActivity.startActivity(caller, point);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        PanoramaActivity activity = Robolectric.buildActivity(PanoramaActivity.class, intent).setup().get();
        // Lets the lookup posted to the main looper finish before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.panorama);
    }

    @Test
    public void showsThePanoramaOfTheConvertedPoint() {
        // 全景只在换算后的点上（原始点相距数百米，查不到）
        panoramaAt(39.915, 116.404);
        assertEquals(View.VISIBLE, open(new LatLng(39.915, 116.404)).getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fallsBackToCurrentPoiAndReportsLoadErrorAndNoNetwork() {
        panoramaAt(31.2304, 121.4737);
        BaseApplication.currentPoi.setLatitude(31.2304);
        BaseApplication.currentPoi.setLongitude(121.4737);
        // Both null and (0, 0) fall back to currentPoi, which has a panorama.
        assertEquals(View.VISIBLE, open(null).getVisibility());
        assertEquals(View.VISIBLE, open(new LatLng(0, 0)).getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());

        // No panorama at this point: the view stays INVISIBLE and a load-error toast is shown.
        assertEquals(View.INVISIBLE, open(new LatLng(22.5431, 114.0579)).getVisibility());
        assertEquals("加载错误，该位置没有街景图", ShadowToast.getTextOfLatestToast());

        // With no active network the view becomes GONE even though a panorama exists at the point.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, open(new LatLng(31.2304, 121.4737)).getVisibility());
        assertEquals("网络未连接", ShadowToast.getTextOfLatestToast());
    }
}
