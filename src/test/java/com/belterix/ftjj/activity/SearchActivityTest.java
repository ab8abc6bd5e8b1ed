/*
 * Robolectric tests for the place search screen, opened from the home search box, with both
 * suggestion URLs in the ad config pointed at the local stub server. Typing a keyword triggers a
 * request on its own; the results list replaces the history list, and the rows show name, address
 * or line chips. Submitting with the search action, or clicking a result, records the keyword in a
 * history that is newest first and free of repeats. restart() rebuilds the screen from the saved
 * intent, which shows that the history is stored outside the activity.
 */
package com.belterix.ftjj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.belterix.ftjj.TestSupport;
import com.belterix.ftjj.bean.PoiBean;
import com.belterix.ftjj.bean.TypePoi;
import com.bravatro.beidou.R;
import com.yingyongduoduo.ad.bean.ConfigBean;
import com.yingyongduoduo.ad.utils.AdUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Static so that restart() can rebuild the screen with the intent captured by openSearch().
     */
    static Intent searchIntent;

    @Before
    public void pointSearchAtStub() {
        // A fresh config for each test, so a changed URL, such as the unreachable one in the
        // failure test, does not carry over; %s marks where the query and the page go.
        AdUtils.configBean = new ConfigBean();
        AdUtils.configBean.suggestionUrl = TestSupport.baseUrl() + "/place/v2/suggestion?query=%s&page_num=%s";
        AdUtils.configBean.abroadSuggestionUrl = TestSupport.baseUrl() + "/place_abroad/v1/suggestion?query=%s";
    }

    @After
    public void resetSearch() {
        // Cleared so that later test classes do not keep hitting the stub URLs.
        AdUtils.configBean = null;
    }

    /** 首页搜索框（已开 GPS、已授权定位）打开搜索页 */
    static SearchActivity openSearch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.searchLayout).performClick();
        searchIntent = shadowOf(main.get()).getNextStartedActivity();
        // The home activity is destroyed right after its intent is captured, which stops its
        // location client before the search screen runs.
        main.pause().stop().destroy();
        return restart();
    }

    static SearchActivity restart() {
        return Robolectric.buildActivity(SearchActivity.class, searchIntent).setup().get();
    }

    /** 输入关键字，等到结果有 count 行 */
    static ListView type(SearchActivity a, String keyword, int count) {
        ((EditText) a.findViewById(R.id.etKeyword)).setText(keyword);
        ListView results = a.findViewById(R.id.lvPoi);
        // Answers arrive asynchronously, so this polls until the list has exactly count rows; a
        // count of 0 waits for an empty list.
        TestSupport.await(() -> results.getCount() == count);
        return results;
    }

    private static View row(ListView list, int i) {
        // Asks the adapter for a new row view instead of reading an on-screen child, which works
        // without a layout pass.
        return list.getAdapter().getView(i, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String chips(View row) {
        ViewGroup tags = row.findViewById(R.id.oneLineContainer);
        StringBuilder s = new StringBuilder();
        // Joins the chip texts with '|'; a row with no chips gives an empty string.
        for (int i = 0; i < tags.getChildCount(); i++) s.append(i > 0 ? "|" : "").append(((TextView) tags.getChildAt(i)).getText());
        return s.toString();
    }

    private static PoiBean poi(ListView list, int i) {
        return (PoiBean) list.getAdapter().getItem(i);
    }

    @Test
    public void typingAKeywordListsPlacesWithNameAddressAndStationChips() {
        SearchActivity a = openSearch();
        ListView results = type(a, "天安门", 3);
        assertEquals(View.VISIBLE, results.getVisibility());
        // While results are shown, the history list is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.lvHistory).getVisibility());
        assertEquals("天安门广场", text(row(results, 0), R.id.text_name));
        assertEquals("东长安街", chips(row(results, 0)));
        assertEquals("天安门东(公交站)", text(row(results, 2), R.id.text_name));
        // A bus stop row lists its lines as chips.
        assertEquals("1路|2路|52路", chips(row(results, 2)));
    }

    @Test
    public void historyRowSearchesAgainAndItsCloseButtonRemovesIt() {
        SearchActivity a = openSearch();
        EditText keyword = a.findViewById(R.id.etKeyword);
        type(a, "天安门", 3);
        // Only the search action records the keyword; 外滩 below is just typed, so the history holds
        // one row.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        type(a, "外滩", 1);
        // Emptying the keyword brings the history list back.
        keyword.setText("");
        ListView history = a.findViewById(R.id.lvHistory);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(1, history.getCount());
        assertEquals("天安门", text(row(history, 0), R.id.text_start));

        // Clicking a history row fills in the keyword and searches again, giving the same three
        // results.
        shadowOf(history).performItemClick(0);
        assertEquals("天安门", keyword.getText().toString());
        ListView results = a.findViewById(R.id.lvPoi);
        TestSupport.await(() -> results.getCount() == 3);

        keyword.setText("");
        // The close button on a row deletes that entry from the history.
        row(history, 0).findViewById(R.id.btn_close).performClick();
        assertEquals(0, history.getCount());
    }

    @Test
    public void historyIsNewestFirstWithoutRepeatsAndSurvivesARestart() {
        SearchActivity a = openSearch();
        EditText keyword = a.findViewById(R.id.etKeyword);
        // Repeating 西湖 moves it to the front instead of adding it again, and a whitespace-only
        // keyword is not recorded.
        for (String word : new String[]{"西湖", "天安门", "西湖", "  "}) {
            keyword.setText(word);
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        ListView results = type(a, "故宫", 1);
        shadowOf(results).performItemClick(0); // 点开的结果也记下关键字
        // A new activity reads the history back from storage.
        ListView history = restart().findViewById(R.id.lvHistory);
        assertEquals(3, history.getCount());
        // The clicked result's keyword 故宫 is newest, then 西湖, which was entered again, then 天安门.
        assertEquals("故宫|西湖|天安门", history.getItemAtPosition(0) + "|" + history.getItemAtPosition(1) + "|" + history.getItemAtPosition(2));

        row(history, 1).findViewById(R.id.btn_close).performClick();
        // The deletion also persists across a restart.
        history = restart().findViewById(R.id.lvHistory);
        assertEquals("故宫|天安门", history.getItemAtPosition(0) + "|" + history.getItemAtPosition(1));
    }

    @Test
    public void parsesTheServiceAnswerForChinaAndTheWorldAndReportsFailures() {
        SearchActivity a = openSearch();
        ListView results = type(a, "天安门", 3);
        // Row 1 of the 天安门 answer is the subway station, with its city and coordinates parsed from
        // the service answer.
        PoiBean subway = poi(results, 1);
        assertEquals(TypePoi.SUBWAY_STATION, subway.getTypePoi());
        assertEquals(TypePoi.BUS_STATION, poi(results, 2).getTypePoi());
        assertEquals(TypePoi.POINT, poi(results, 0).getTypePoi());
        assertEquals("北京市", subway.getCity());
        assertEquals(39.907, subway.getLatitude(), 1e-9);
        assertEquals(116.401, subway.getLongitude(), 1e-9);

        // 查不到的关键字：空列表，不报错
        ShadowToast.reset();
        // A keyword with no match waits for an empty list and must not raise a toast.
        type(a, "火星基地", 0);
        assertNull(ShadowToast.getTextOfLatestToast());

        // The world option switches searches to the abroad suggestion URL; results still refers to
        // the same ListView.
        a.findViewById(R.id.rbWorld).performClick();
        type(a, "东京", 2);
        assertEquals("东京塔", poi(results, 0).getName());
        assertTrue(poi(results, 0).isWorld());
        assertEquals(TypePoi.SUBWAY_STATION, poi(results, 1).getTypePoi());

        // 服务不通：提示失败，不崩溃
        AdUtils.configBean.abroadSuggestionUrl = "http://127.0.0.1:1/place_abroad/v1/suggestion?query=%s";
        ((EditText) a.findViewById(R.id.etKeyword)).setText("巴黎");
        TestSupport.await(() -> "搜索失败，请检查网络后重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
