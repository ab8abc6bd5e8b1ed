/*
 * Robolectric tests for the home tab in MainActivity. Location fixes are pushed through
 * LocationClient.deliver, and each test checks the Baidu map's centre, zoom, type and location
 * layer, the buttons that start other screens, and the permission prompt. A zoom cap gates users
 * who must pay: zooming in is pulled back and the pay dialog appears, while a user holding the
 * map_vr feature can zoom to the upper limit. That user is set up by registering and logging in
 * through the app's own screens against the stub server. Preferences are cleared before each test,
 * and the controller and current place are reset after it.
 */
package com.belterix.ftjj.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.belterix.ftjj.TestSupport;
import com.belterix.ftjj.activity.LoginActivity;
import com.belterix.ftjj.activity.MainActivity;
import com.belterix.ftjj.activity.RegisterActivity;
import com.belterix.ftjj.activity.RouteSurveyActivity;
import com.belterix.ftjj.activity.SearchActivity;
import com.belterix.ftjj.activity.SettingActivity;
import com.belterix.ftjj.activity.SosActivity;
import com.belterix.ftjj.activity.VistaActivity;
import com.belterix.ftjj.base.BaseApplication;
import com.belterix.ftjj.bean.PoiBean;
import com.belterix.ftjj.dialog.PayVipDialog;
import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.constants.FeatureEnum;
import com.belterix.xdwl.util.SharePreferenceUtils;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Preferences are cleared only between tests, so a one-time flag saved during a test still
        // counts at a second start in that same test.
        SPUtils.getInstance().clear();// utilcode keeps its preferences object across tests
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();// stops the home tab's location client
        BaseApplication.currentPoi = new PoiBean();
    }

    /**
     * With granted false, location permission is left ungranted so the home tab shows its
     * permission prompt; GPS is enabled in both cases.
     */
    private void start(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private BaiduMap map() {
        return ((MapView) activity.findViewById(R.id.mapView)).getMap();
    }

    private void click(int id, int times) {
        for (int i = 0; i < times; i++) activity.findViewById(id).performClick();
    }

    /**
     * Builds a location with the given coordinates and a fixed city, and delivers it the way the
     * location SDK reports a fix.
     */
    private static void fix(double lat, double lng) {
        BDLocation location = new BDLocation();
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setCity("北京市");
        LocationClient.deliver(location);
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void fixZoomMapTypeLocationAndButtons() {
        start(true);
        fix(39.915, 116.404);
        assertEquals(39.915, map().getMapStatus().target.latitude, 1e-9);
        // The first fix centres the map on it and sets zoom 14.
        assertEquals(14f, map().getMapStatus().zoom, 0);
        click(R.id.ivZoomIn, 1);
        assertEquals(15f, map().getMapStatus().zoom, 0);
        click(R.id.ivZoomOut, 2);
        // Zoom moves in steps of 1: 14 to 15, then down twice to 13.
        assertEquals(13f, map().getMapStatus().zoom, 0);
        click(R.id.ivMapType, 1);
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map().getMapType());
        click(R.id.ivMapType, 1);
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map().getMapType());
        // The locate button recentres on the last fix and restores zoom 14.
        click(R.id.btn_location, 1);
        assertEquals(14f, map().getMapStatus().zoom, 0);
        assertEquals(116.404, map().getMapStatus().target.longitude, 1e-9);

        // ids and screens are parallel arrays; next() consumes one recorded intent per click, so
        // each check sees only that click's screen.
        int[] ids = {R.id.ivSearch, R.id.searchLayout, R.id.ivRanging, R.id.ivAlarm, R.id.ivMenu};
        Class<?>[] screens = {SearchActivity.class, SearchActivity.class, RouteSurveyActivity.class, SosActivity.class, SettingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(ids[i], 1);
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
        int[] vista = {R.id.china, R.id.global, R.id.hometown};
        // The type extra each vista button must send, in the same order as vista.
        int[] types = {0, 1, 3};
        for (int i = 0; i < vista.length; i++) {
            click(vista[i], 1);
            Intent intent = next();
            assertEquals(VistaActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getIntExtra("type", -1));
        }
    }

    @Test
    public void fixRules() {
        start(true);
        // A fix at 0,0 is treated as no position: a toast appears and the map keeps its initial
        // zoom of 12.
        fix(0, 0);
        assertEquals("无法获取到位置信息，请检查网络或定位是否打开", ShadowToast.getTextOfLatestToast());
        LocationClient.deliver(new BDLocation());// no coordinates at all
        assertEquals(12f, map().getMapStatus().zoom, 0);
        assertNull(map().getLocationData());
        // Neither bad fix updates the current place.
        assertEquals(0, BaseApplication.currentPoi.getLatitude(), 0);

        fix(39.915, 116.404);
        assertEquals("我的位置", BaseApplication.currentPoi.getName());
        assertEquals("北京市", BaseApplication.currentPoi.getCity());
        assertEquals("北京市", SharePreferenceUtils.get("LAST_CITY", ""));
        // A valid fix fills in the current place and saves the city and the longitude, as text, in
        // preferences.
        assertEquals("116.404", SharePreferenceUtils.get("LAST_LONGITUDE", ""));
        click(R.id.ivZoomIn, 2);
        // Two zoom-ins took 14 to 16; this later fix moves the location layer but keeps the camera
        // target and the zoom.
        fix(39.95, 116.5);// later fixes move only the marker
        assertEquals(39.95, map().getLocationData().latitude, 1e-9);
        assertEquals(39.915, map().getMapStatus().target.latitude, 1e-9);
        assertEquals(16f, map().getMapStatus().zoom, 0);
    }

    @Test
    public void recreatedViewLocatesAgain() {
        start(true);
        FragmentManager fm = activity.getSupportFragmentManager();
        // Finds the HomeFragment among the activity's fragments.
        HomeFragment home = (HomeFragment) fm.getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get();
        fm.beginTransaction().detach(home).commitNow();
        // Detaching and attaching destroys and recreates the fragment's view, so the map view is a
        // new one.
        fm.beginTransaction().attach(home).commitNow();
        fix(39.915, 116.404);
        // Read through home.viewBinding so that the recreated map is the one checked.
        assertEquals(39.915, home.viewBinding.mapView.getMap().getLocationData().latitude, 1e-9);
    }

    @Test
    public void zoomGateAndLimitsForAUserWhoMustPay() {
        start(true);
        click(R.id.ivZoomOut, 9);
        // 12 minus 9 would be 3; zoom stops at 4.
        assertEquals(4f, map().getMapStatus().zoom, 0);
        click(R.id.ivZoomIn, 15);// 4 → 19 is pulled back to 15, then 15 → 19 again
        assertEquals(15f, map().getMapStatus().zoom, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PayVipDialog && dialog.isShowing());
        assertEquals("想要继续放大，请解锁VIP会员！", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        // The cap is passed twice, but the pay dialog was shown only once.
        assertEquals(1, vipDialogs());
    }

    private static long vipDialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PayVipDialog).count();
    }

    @Test
    public void mapVrHolderKeepsTheZoomUpToTheLimit() {
        // The stub server keeps its users, so each run needs a fresh name.
        String name = "v" + System.nanoTime() % 100000000;
        submit(RegisterActivity.class, R.id.btnRegister, name);
        submit(LoginActivity.class, R.id.btnLogin, name);
        TestSupport.stub("grantFeature", name, "map_vr", 0L);
        // The stub grants map_vr to this user, and the second login lets the cache pick up that
        // feature.
        submit(LoginActivity.class, R.id.btnLogin, name);
        assertTrue(CacheUtils.canUse(FeatureEnum.MAP_VR));
        start(true);
        click(R.id.ivZoomIn, 10);
        // 12 plus 10 would be 22; zoom stops at 21, and no pay dialog appears.
        assertEquals(21f, map().getMapStatus().zoom, 0);
        assertEquals(0, vipDialogs());
    }

    @Test
    public void zoomGateHoldsWithoutLocation() {
        start(false);
        // start(false) leaves the location prompt open, and it is cancelled before zooming.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();// 取消
        click(R.id.ivZoomIn, 7);// 12 → 19 is pulled back to 15
        assertEquals(15f, map().getMapStatus().zoom, 0);
        assertEquals(1, vipDialogs());
    }

    @Test
    public void oneGrantInThePromptStartsOneScreen() {
        start(false);
        click(R.id.ivRanging, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();// 授权
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the prompt makes the activity request permissions; the shadow grants them,
        // and the result is delivered by hand.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, the value of PERMISSION_GRANTED.
        int[] results = new int[request.requestedPermissions.length];// all PERMISSION_GRANTED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        int screens = 0;
        // Drains every recorded intent and counts only those for the ranging screen, so a second
        // start caused by the single grant would be caught.
        for (Intent i; (i = next()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(RouteSurveyActivity.class.getName())) screens++;
        assertEquals(1, screens);
    }

    @Test
    public void firstStartAsksForPermissionOnce() {
        start(false);
        assertEquals(1, permissionAsks());
        controller.pause().stop().destroy();
        start(false);
        // Shown dialogs accumulate during a test, so a count still at 1 means the second start did
        // not ask again.
        assertEquals(1, permissionAsks());
    }

    private static long permissionAsks() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && String.valueOf(shadowOf((AlertDialog) d).getMessage()).equals("当前功能需要用到定位权限，用于获取位置信息，请打开该权限，否则无法正常使用。")).count();
    }

    /** Registers or logs in through the app's own screen. */
    private static void submit(Class<? extends Activity> screen, int button, String name) {
        Activity a = Robolectric.buildActivity(screen).setup().get();
        for (int id : new int[]{R.id.etUserName, R.id.etPassword, R.id.etPasswordConfirm}) {
            EditText field = a.findViewById(id);
            // Fills the fields the screen has; the login screen has no confirm field, so a null
            // lookup is skipped.
            if (field != null) field.setText(id == R.id.etUserName ? name : "abc123");
        }
        ((CheckBox) a.findViewById(R.id.cbProtocol)).setChecked(true);
        a.findViewById(button).performClick();
        // Waits until the screen finishes itself, which the tests take as success.
        TestSupport.await(a::isFinishing);
    }
}
