/*
 * Robolectric tests for the distance-measuring screen, which the tests reach the way a user does:
 * through the home tab's ranging button, with location granted and GPS on. Map taps are fed
 * straight to onMapClick, and the screen's private marker and polyline lists are read by
 * reflection, because the map reports no markers without a renderer. Each test checks the distance
 * text, the info window on the newest marker, and that point's removal. The home MainActivity is
 * built once per test and destroyed in tearDown, and the shared current place is reset there.
 */
package com.belterix.ftjj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.belterix.ftjj.base.BaseApplication;
import com.belterix.ftjj.bean.PoiBean;
import com.blankj.utilcode.util.SPUtils;
import com.bravatro.beidou.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouteSurveyActivityTest {
    /**
     * A to B is 0.01° of latitude, about 1111.95 m; B to C is 0.02° of longitude at latitude
     * 39.91, about 1705 m; so the route A, B, C totals about 2817 m.
     */
    private static final LatLng A = new LatLng(39.90, 116.40), B = new LatLng(39.91, 116.40), C = new LatLng(39.91, 116.42);
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        SPUtils.getInstance().clear();// utilcode keeps its preferences object across tests
    }

    @After
    public void tearDown() {
        if (main != null) main.pause().stop().destroy();// stops the home tab's location client
        // Resets the application-wide current place so a location seen in one test does not carry
        // into the next.
        BaseApplication.currentPoi = new PoiBean();
    }

    /** Opens the screen as the home tab's ranging button does (location granted, GPS on). */
    private RouteSurveyActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Reusing the same MainActivity means a second open() in one test goes through the same
        // home tab, and tearDown has exactly one controller to destroy.
        if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.ivRanging).performClick();
        // Under Robolectric the click only records the intent; building the activity from it is
        // what actually starts the screen.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        return Robolectric.buildActivity(RouteSurveyActivity.class, intent).setup().get();
    }

    private static List<AlertDialog> hints() {
        // Shown dialogs accumulate during a test, so filtering by the ranging hint's message and
        // counting the result tells how many times the hint appeared.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && "点击地图上任意多点进行测距".equals(String.valueOf(shadowOf((AlertDialog) d).getMessage())))
                .map(d -> (AlertDialog) d).collect(java.util.stream.Collectors.toList());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String distance(RouteSurveyActivity a) {
        return text(a.findViewById(R.id.tvDistance));
    }

    /** The points the screen holds (the map lists no markers without its renderer). */
    @SuppressWarnings("unchecked")
    private static <T> List<T> held(RouteSurveyActivity a, String field) throws Exception {
        java.lang.reflect.Field f = RouteSurveyActivity.class.getDeclaredField(field);
        f.setAccessible(true);
        return (List<T>) f.get(a);
    }

    private static Marker newest(RouteSurveyActivity a) throws Exception {
        List<Marker> markers = held(a, "markerList");
        return markers.get(markers.size() - 1);
    }

    @Test
    public void measuresATappedRoute() throws Exception {
        RouteSurveyActivity a = open();
        // Opening the screen turns on the map's my-location layer.
        assertTrue(((com.amap.api.maps.MapView) a.findViewById(R.id.mapView)).getMap().isMyLocationEnabled());
        Button ok = hints().get(0).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("我知道了", ok.getText().toString());
        ok.performClick();
        // Runs the work posted to the main looper by the dismiss before taps are simulated.
        shadowOf(Looper.getMainLooper()).idle();

        a.onMapClick(A);
        a.onMapClick(B);
        a.onMapClick(C);
        // Copied because the clear below empties the live list, and the markers are still needed
        // to check that they were removed.
        List<Marker> markers = new ArrayList<>(held(a, "markerList"));
        assertEquals(3, markers.size());
        assertSame(A, markers.get(0).getPosition());
        List<Polyline> lines = held(a, "polylines");
        // The newest polyline holds the whole route, so three taps give a line of three points.
        assertEquals(3, lines.get(lines.size() - 1).getPoints().size());
        // About 2817 m is shown in kilometres with one decimal.
        assertEquals("线路长：2.8km", distance(a));

        a.findViewById(R.id.btnZoomIn).performClick();
        a.findViewById(R.id.btnZoomOut).performClick();
        a.findViewById(R.id.btnLocate).performClick();
        // No location fix is delivered in this test, so the locate button can only show a toast.
        assertEquals("还未获取到定位", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.btnClear).performClick();
        // After clearing, the text falls back to the style used when no distance has been
        // measured, with zero metres.
        assertEquals("距离长：0.0m", distance(a));
        assertTrue(markers.get(0).isRemoved() && markers.get(2).isRemoved());
        assertEquals(0, held(a, "markerList").size());

        open();
        // The hint list still has one entry after a second opening within the same test.
        assertEquals(1, hints().size());// the hint never shows again
    }

    @Test
    public void distanceTextInMetresAndKilometres() throws Exception {
        RouteSurveyActivity a = open();
        a.onMapClick(A);
        assertEquals("距离长：0.0m", distance(a));
        // A single point has no distance, and its marker's info window shows a start label
        // instead.
        assertEquals("起点", text(a.infoWindowAdapter.getInfoWindow(newest(a))));
        // 0.005° of latitude is about 555.97 m, which is rounded to one decimal and shown as
        // 556.0m.
        a.onMapClick(new LatLng(39.905, 116.40));// 555.97 m
        assertEquals("线路长：556.0m", distance(a));
        assertEquals("556.0m", text(a.infoWindowAdapter.getInfoWindow(newest(a))));
        // Once a newer point exists, the adapter returns no window for the first marker.
        assertNull(a.infoWindowAdapter.getInfoWindow(RouteSurveyActivityTest.<Marker>held(a, "markerList").get(0)));
        a.onMapClick(B);// 1111.95 m in all
        // A to B is about 1111.95 m; past a kilometre the text switches to km with one decimal.
        assertEquals("线路长：1.1km", distance(a));
        assertEquals("1.1km", text(a.infoWindowAdapter.getInfoWindow(newest(a))));
    }

    @Test
    public void infoWindowClickRemovesTheNewestPoint() throws Exception {
        RouteSurveyActivity a = open();
        a.onMapClick(A);
        a.onMapClick(B);
        a.onMapClick(C);
        Marker c = newest(a);
        // Clicking the newest info window removes that marker and its point from the route.
        a.listener.onInfoWindowClick(c);
        assertTrue(c.isRemoved());
        assertEquals(2, held(a, "markerList").size());
        List<Polyline> lines = held(a, "polylines");
        assertEquals(2, lines.get(lines.size() - 1).getPoints().size());
        // Only A to B remains, about 1111.95 m, and the text uses the prefix it shows after a
        // removal.
        assertEquals("距离长：1.1km", distance(a));
        assertEquals("1.1km", text(a.infoWindowAdapter.getInfoWindow(newest(a))));

        a.onMapClick(C);// the tap on the info window also reaches the map: skipped
        assertEquals(2, held(a, "markerList").size());
        // A second tap is accepted and restores the three-point route of about 2817 m.
        a.onMapClick(C);
        assertEquals("线路长：2.8km", distance(a));

        a.listener.onInfoWindowClick(newest(a));
        a.listener.onInfoWindowClick(newest(a));
        // Two removals from three points leave only A, so the distance returns to zero.
        assertEquals("距离长：0.0m", distance(a));
        assertEquals(1, held(a, "markerList").size());
    }
}
