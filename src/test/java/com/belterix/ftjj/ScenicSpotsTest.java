/*
 * Robolectric tests of the scenic spot lists and the pages they open. main() builds MainActivity
 * and keeps its controller, so tearDown can destroy it; tests may also call tearDown midway and
 * then start a fresh activity. started() and open() find an intent the app started and build that
 * screen from it by hand. titles() reads lists from the tv_name text of each laid-out RecyclerView
 * child, and every wait for server data goes through TestSupport.await.
 */
package com.belterix.ftjj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belterix.ftjj.activity.BaiduWebActivity;
import com.belterix.ftjj.activity.GoogleWebActivity;
import com.belterix.ftjj.activity.MainActivity;
import com.belterix.ftjj.activity.VRWebActivity;
import com.belterix.ftjj.activity.VistaActivity;
import com.belterix.ftjj.activity.VistaSearchActivity;
import com.belterix.ftjj.fragment.ExploreWorldFragment;
import com.belterix.ftjj.fragment.VrFragment;
import com.belterix.ftjj.network.ApiClient;
import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.InterfaceManager;
import com.belterix.xdwl.common.dto.RegisterUserDto;
import com.belterix.xdwl.constants.SysConfigEnum;
import com.bravatro.beidou.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Scenic spot lists (home buttons, VR tab, explore world, search), the web street views they open, and the asset server. */
@RunWith(RobolectricTestRunner.class)
public class ScenicSpotsTest {
    /**
     * Expected China list in display order; the VIP test walks it and expects a vip mark on
     * exactly two of these titles.
     */
    private static final List<String> CHINA = Arrays.asList("故宫博物院", "八达岭长城", "慕田峪长城", "西湖", "外滩");
    private ActivityController<MainActivity> main;

    @After
    public void tearDown() {
        // Each mid-test call is followed by main(), which replaces the field, so every controller
        // is destroyed exactly once.
        if (main != null) main.pause().stop().destroy();// frees AssetServer's port
    }

    private MainActivity main() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /** The next started intent for that screen; others (such as the location permission request) are skipped. */
    private static Intent started(Activity from, Class<?> screen) {
        // Each getNextStartedActivity call removes that intent from the queue, so skipped intents,
        // including implicit ones with no component, are also gone for later lookups.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        throw new AssertionError("no " + screen.getSimpleName());
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        // The found intent is given to the controller, so its extras reach the new screen before
        // setup runs create through resume.
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    /** Opens a home button's list (R.id.china, global, hometown) and waits for its first tiles. */
    private VistaActivity homeList(int button, String firstTitle) {
        // Starts a fresh MainActivity on every call, so a test that calls homeList twice must call
        // tearDown in between.
        main().findViewById(button).performClick();
        VistaActivity list = open(main.get(), VistaActivity.class);
        // Waits only until firstTitle is among the laid-out rows, not for the whole list.
        TestSupport.await(() -> titles(list(list)).contains(firstTitle));
        return list;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Counts child views, so only rows that are currently laid out appear, which can be fewer
        // than the adapter's item count.
        for (int i = 0; i < list.getChildCount(); i++) out.add(text(list.getChildAt(i), R.id.tv_name));
        return out;
    }

    private static View tile(RecyclerView list, String title) {
        // A missing title gives indexOf -1 and getChildAt(-1) returns null, so the caller's next
        // call fails with a NullPointerException.
        return list.getChildAt(titles(list).indexOf(title));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static <F extends Fragment> View tab(MainActivity main, int button, Class<F> fragment) {
        main.findViewById(button).performClick();
        // Finds the tab's fragment by class among all of the activity's fragments and returns its
        // root view; if none matches, an AssertionError is thrown.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (fragment.isInstance(f)) return f.getView();
        throw new AssertionError("no " + fragment.getSimpleName());
    }

    /** The web screen shows the title and loads the url in its WebView. */
    private static void assertPage(Activity page, String title, String url) {
        assertEquals(title, text(page.getWindow().getDecorView(), R.id.tvTitle));
        // The shadow WebView records the last url passed to loadUrl, so the check needs no page to
        // be fetched.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void chinaButtonListsChinaSpotsAndFreeSpotOpensBaiduPage() {
        VistaActivity list = homeList(R.id.china, "故宫博物院");
        assertEquals("国内街景", text(list.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(CHINA, titles(list(list)));
        tile(list(list), "故宫博物院").performClick();
        // A free spot opens BaiduWebActivity with the spot's title and its map link as the loaded
        // url.
        assertPage(open(list, BaiduWebActivity.class), "故宫博物院", "https://j.map.baidu.com/gugong");
    }

    @Test
    public void vrTabListsVrSpotsVipFirstAndFreeSpotOpensVrPage() {
        RecyclerView list = tab(main(), R.id.vrBtn, VrFragment.class).findViewById(R.id.recyclerview);
        TestSupport.await(() -> titles(list).size() == 3);
        assertEquals(Arrays.asList("布达拉宫VR全景", "张家界VR全景", "黄山VR全景"), titles(list));
        tile(list, "黄山VR全景").performClick();
        assertPage(open(main.get(), VRWebActivity.class), "黄山VR全景", "https://vr.mapvr.example/huangshan");
    }

    @Test
    public void exploreWorldListsCountriesAndCountryOpensItsSpotsInGooglePage() {
        MainActivity activity = main();
        // The street view server setting must be loaded first, because the Google page url below
        // carries it as its server parameter.
        TestSupport.await(() -> !CacheUtils.getConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER).isEmpty());
        RecyclerView countries = tab(activity, R.id.streetView, ExploreWorldFragment.class).findViewById(R.id.recyclerview);
        TestSupport.await(() -> titles(countries).size() == 4);
        assertEquals(Arrays.asList("日本", "法国", "美国", "意大利"), titles(countries));
        tile(countries, "日本").performClick();
        VistaActivity japan = open(activity, VistaActivity.class);
        assertEquals("日本", text(japan.getWindow().getDecorView(), R.id.tvTitle));
        TestSupport.await(() -> titles(list(japan)).equals(Arrays.asList("东京塔", "富士山")));
        tile(list(japan), "东京塔").performClick();
        // Coordinates, panoId and server go into a local asset's query string, and the server is
        // url-encoded with ':' as %3A and '/' as %2F.
        assertPage(open(japan, GoogleWebActivity.class), "东京塔", "file:///android_asset/web/panorama/google.html"
                + "?longitude=139.7454&latitude=35.6586&panoId=pano_tokyo_tower&server=https%3A%2F%2Fstreetview.mapvr.example");
    }

    @Test
    public void searchListsOnlySpotsMatchingTheKeyword() {
        MainActivity activity = main();
        tab(activity, R.id.streetView, ExploreWorldFragment.class).findViewById(R.id.ivSearch).performClick();
        VistaSearchActivity search = open(activity, VistaSearchActivity.class);
        assertEquals("搜索景点", text(search.getWindow().getDecorView(), R.id.tvTitle));
        EditText keyword = search.findViewById(R.id.etKeyword);
        keyword.setText("塔");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.await(() -> titles(list(search)).equals(Arrays.asList("东京塔", "埃菲尔铁塔")));
        keyword.setText("没有这个景点");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword with no match must leave the list empty, so earlier results are replaced
        // rather than kept.
        TestSupport.await(() -> titles(list(search)).isEmpty());
    }

    @Test
    public void assetServerAnswersAssetsWhileMainActivityRuns() throws Exception {
        // MainActivity is built first because the asset server runs with it on port 9997.
        MainActivity activity = main();
        HttpURLConnection page = (HttpURLConnection) new URL("http://127.0.0.1:9997/web/panorama/google.html").openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(page.getContentType().startsWith("text/html"));
        try (InputStream asset = activity.getAssets().open("web/panorama/google.html")) {
            // The served page must equal the packaged asset, compared as UTF-8 text.
            assertEquals(read(asset), read(page.getInputStream()));
        }
        HttpURLConnection missing = (HttpURLConnection) new URL("http://127.0.0.1:9997/web/none.html").openConnection();
        assertEquals(404, missing.getResponseCode());
        // For a 404, HttpURLConnection exposes the body through getErrorStream, because
        // getInputStream would throw.
        assertEquals("Failed Html", read(missing.getErrorStream()));
    }

    private static String read(InputStream in) throws Exception {
        // try-with-resources closes the stream even when readAllBytes fails; readAllBytes needs
        // Java 9 or later.
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void homeButtonsListOnlyTheirKindAndOpenTheirPage() {
        VistaActivity global = homeList(R.id.global, "东京塔");
        assertEquals("全球街景", text(global.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(Arrays.asList("东京塔", "富士山", "埃菲尔铁塔", "自由女神像"), titles(list(global)));
        tearDown();
        VistaActivity hometown = homeList(R.id.hometown, "河南省信阳市新县连康路莲康人家");
        assertEquals("家乡街景", text(hometown.getWindow().getDecorView(), R.id.tvTitle));
        // Only the first three rows are checked because the hometown list is longer; its first
        // page holds 20 items.
        assertEquals(Arrays.asList("河南省信阳市新县连康路莲康人家", "辽宁省铁岭市铁岭县铁柴线", "湖北省宜昌市秭归县二圣路66号"),
                titles(list(hometown)).subList(0, 3));
        tile(list(hometown), "湖北省宜昌市秭归县二圣路66号").performClick();
        assertPage(open(hometown, BaiduWebActivity.class), "湖北省宜昌市秭归县二圣路66号", "https://j.map.baidu.com/f3/cXRJ");
    }

    @Test
    public void scrollingToTheBottomAppendsTheNextPage() {
        VistaActivity hometown = homeList(R.id.hometown, "河南省信阳市新县连康路莲康人家");
        RecyclerView list = list(hometown);
        // 20 is the first page; scrolling to index 19, the last row, loads the next page, which
        // adds one item for a total of 21.
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(19);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 21);
        // Scrolls onto the new row so it is laid out and titles() can see it, and the count must
        // stay 21.
        list.scrollToPosition(20);
        TestSupport.await(() -> titles(list).contains("湖北省恩施州利川市腾龙洞"));
        assertEquals(21, list.getAdapter().getItemCount());
    }

    @Test
    public void vipSpotsAreGatedUntilTheUserHoldsMapVr() {
        VistaActivity list = homeList(R.id.china, "故宫博物院");
        for (String title : CHINA) {
            // Exactly these two spots are vip; every other tile must hide iv_vip as GONE, not
            // merely INVISIBLE.
            boolean vip = title.equals("八达岭长城") || title.equals("西湖");
            assertEquals(title, vip ? View.VISIBLE : View.GONE, tile(list(list), title).findViewById(R.id.iv_vip).getVisibility());
        }
        tile(list(list), "八达岭长城").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("当前无法操作，请先解锁VIP会员！", text(dialog.getWindow().getDecorView(), R.id.tvContent));
        // A guest who taps a vip tile gets the unlock dialog, and no screen is started.
        assertNull(shadowOf(list).getNextStartedActivity());
        dialog.dismiss();

        // 会员已过期：仍需解锁；永久会员：不显示标记，直接打开
        String user = "u" + System.nanoTime() % 100000000;
        // The name is "u" plus nanoTime modulo 100000000, at most eight digits, and is registered
        // here with a fixed password.
        ApiClient.getApiService().register(new RegisterUserDto(user, "pw123456")).blockingFirst();
        // Expiry 1 is one millisecond after the epoch, long past, while 0 is the value the
        // assertions below treat as a lifetime grant.
        for (long expireTime : new long[]{1L, 0L}) {
            TestSupport.stub("grantFeature", user, "map_vr", expireTime);
            // Logs out and back in after each grant, and waits until CacheUtils reports a login
            // before rebuilding the screens.
            CacheUtils.exitLogin();
            InterfaceManager.LoginInterface.registerLogin(user, "pw123456");
            TestSupport.await(CacheUtils::isLogin);
            tearDown();
            // Waits for the vip tile itself, since it is the one tapped below.
            VistaActivity again = homeList(R.id.china, "八达岭长城");
            View vip = tile(list(again), "八达岭长城");
            assertEquals(expireTime == 0 ? View.GONE : View.VISIBLE, vip.findViewById(R.id.iv_vip).getVisibility());
            vip.performClick();
            Intent opened = shadowOf(again).getNextStartedActivity();
            if (expireTime == 0) {
                // With the lifetime grant, the tap starts a screen directly, with the spot's map
                // link in the url extra.
                assertEquals("https://j.map.baidu.com/badaling", opened.getStringExtra("url"));
            } else {
                assertNull(opened);
                // Compared by identity, so this must be a new dialog and not the one dismissed
                // above.
                assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
            }
        }
    }
}
