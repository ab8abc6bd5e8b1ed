/*
 * Drives PoiActivity opened from search results: its name, address, marker, zoom and map-type
 * buttons, the zoom for a world result, a place without coordinates, the navigation chooser with
 * one app installed and one missing, and the panorama entry that opens street view only for a VIP
 * user. Setup and teardown borrow a SearchActivityTest instance so search requests reach the stub
 * and search state is reset. openPoi types a keyword in the search screen, clicks one result and
 * builds the PoiActivity that click started.
 */
package com.belterix.ftjj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.belterix.ftjj.TestSupport;
import com.belterix.ftjj.bean.PoiBean;
import com.bravatro.beidou.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PoiActivityTest {
    /**
     * An instance, because pointSearchAtStub and resetSearch are instance methods.
     */
    private final SearchActivityTest search = new SearchActivityTest();

    @Before
    public void pointSearchAtStub() {
        search.pointSearchAtStub();
    }

    @After
    public void clearPanoramas() {
        search.resetSearch();
        PanoramaRequest.clearPanoramas();
    }

    /** 搜索页点第 index 个结果打开地点页 */
    private static PoiActivity openPoi(boolean world, String keyword, int count, int index) {
        SearchActivity search = SearchActivityTest.openSearch();
        // Clicking the world option before typing makes the results come from the world search.
        if (world) search.findViewById(R.id.rbWorld).performClick();
        ListView results = SearchActivityTest.type(search, keyword, count);
        shadowOf(results).performItemClick(index);
        // The item click only records the start; the screen is built here.
        return Robolectric.buildActivity(PoiActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
    }

    private static BaiduMap map(PoiActivity p) {
        return ((MapView) p.findViewById(R.id.mapView)).getMap();
    }

    private static void fill(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void poiScreenShowsThePlaceWithWorkingMapButtons() {
        PoiActivity p = openPoi(false, "天安门", 3, 0);
        assertEquals("天安门广场", ((TextView) p.findViewById(R.id.tvName)).getText().toString());
        assertEquals("东长安街", ((TextView) p.findViewById(R.id.tvAddress)).getText().toString());
        BaiduMap map = map(p);
        assertEquals(1, map.getOverlays().size());
        LatLng marker = map.getOverlays().get(0).getPosition();
        // The marker sits on the result's coordinates unconverted, to within 1e-9.
        assertEquals(39.903, marker.latitude, 1e-9);
        assertEquals(116.397, marker.longitude, 1e-9);
        assertEquals(14f, map.getMapStatus().zoom, 0);

        p.findViewById(R.id.ivZoomIn).performClick();
        // Each button changes zoom by one level: 14 → 15, then two zoom-outs → 13.
        assertEquals(15f, map.getMapStatus().zoom, 0);
        p.findViewById(R.id.ivZoomOut).performClick();
        p.findViewById(R.id.ivZoomOut).performClick();
        assertEquals(13f, map.getMapStatus().zoom, 0);
        // The map starts in satellite mode; the type button toggles between satellite and normal.
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());
        p.findViewById(R.id.ivMapType).performClick();
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.getMapType());
        p.findViewById(R.id.ivMapType).performClick();
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());

        p.findViewById(R.id.ivBack).performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void worldPlaceZoomsTo8AndAPlaceWithoutPointIsTold() {
        PoiActivity p = openPoi(true, "埃菲尔", 1, 0);
        // A world result opens at zoom 8 instead of 14.
        assertEquals(8f, map(p).getMapStatus().zoom, 0);

        PoiBean nowhere = new PoiBean();
        nowhere.setName("无名地");
        // A PoiBean with only a name has no coordinates; the screen built from it shows a dialog
        // instead.
        PoiActivity.start(p, nowhere, false);
        Robolectric.buildActivity(PoiActivity.class, shadowOf(p).getNextStartedActivity()).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您抱歉，没有查到该位置的地理信息", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void naviOpensAnInstalledMapAppWithTheRouteAndTellsOfAMissingOne() {
        PoiActivity p = openPoi(false, "天安门", 3, 0);
        // Only this one package is installed, so of the three listed apps only item 1 can open.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(p.getPackageManager()).installPackage(gaode);

        p.findViewById(R.id.ivNavi).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // All three apps are listed in a fixed order whether or not they are installed.
        assertEquals("百度地图|高德地图|腾讯地图", String.join("|", (CharSequence[]) shadowOf(dialog).getItems()));
        shadowOf(dialog).clickOnItem(1);
        Intent route = shadowOf(p).getNextStartedActivity();
        // The route URI carries the place's unconverted coordinates and its URL-encoded name.
        assertEquals("androidamap://route?sourceApplication=amap&dlat=39.903&dlon=116.397&dname=%E5%A4%A9%E5%AE%89%E9%97%A8%E5%B9%BF%E5%9C%BA&dev=0&t=0",
                route.getData().toString());

        p.findViewById(R.id.ivNavi).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // Item 2 is not installed: a toast is shown and nothing is started.
        assertEquals("未安装腾讯地图", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(p).getNextStartedActivity());
    }

    @Test
    public void panoramaEntryShowsTheNameAndOpensStreetViewOnlyForAVipUser() {
        // Registered at the place's unconverted coordinates, longitude first.
        PanoramaRequest.addPanorama(116.397, 39.903, "pano001");
        PoiActivity p = openPoi(false, "天安门", 3, 0);
        View entry = p.findViewById(R.id.panoramaInclude);
        // The entry becomes visible only after the lookup's reply, so it is awaited.
        TestSupport.await(() -> entry.getVisibility() == View.VISIBLE);
        assertEquals("天安门广场", ((TextView) entry.findViewById(R.id.title)).getText().toString());

        entry.performClick();
        // Without VIP the click shows a dialog and starts nothing.
        Dialog vip = ShadowDialog.getLatestDialog();
        assertEquals("当前无法操作，请先解锁VIP会员！", ((TextView) vip.findViewById(R.id.tvContent)).getText().toString());
        assertNull(shadowOf(p).getNextStartedActivity());
        vip.findViewById(R.id.close).performClick();

        // A fresh user is registered and logged in through the real screens; grantFeature on the
        // stub gives it map_vr before login, so the login answer carries it.
        String user = "u" + System.nanoTime() % 100000000;
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(register, R.id.etUserName, user);
        fill(register, R.id.etPassword, "abc123");
        fill(register, R.id.etPasswordConfirm, "abc123");
        // The box starts unchecked, so one click checks it.
        register.findViewById(R.id.cbProtocol).performClick();
        register.findViewById(R.id.btnRegister).performClick();
        TestSupport.await(register::isFinishing);
        TestSupport.stub("grantFeature", user, "map_vr", 0L);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, R.id.etUserName, user);
        fill(login, R.id.etPassword, "abc123");
        login.findViewById(R.id.cbProtocol).performClick();
        login.findViewById(R.id.btnLogin).performClick();
        TestSupport.await(login::isFinishing);

        // The same entry on the still-open PoiActivity now opens the web screen, so VIP status is
        // read at click time.
        entry.performClick();
        Intent web = shadowOf(p).getNextStartedActivity();
        assertEquals(BaiduWebActivity.class.getName(), web.getComponent().getClassName());
        LatLng bd = new CoordinateConverter().from(CoordinateConverter.CoordType.COMMON).coord(new LatLng(39.903, 116.397)).convert();
        // The url ends with the BD-09 converted point, longitude first, not the raw one the marker
        // uses.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("&c=" + bd.longitude + "," + bd.latitude));
    }
}
