/*
 * Robolectric tests that reach the stub server through the app's own networking: ApiClient.request
 * with ApiService calls, HttpRequester results posted on EventBus, and the config that loads when
 * the app starts. send() blocks until the callback's onFinish and returns the response, or null
 * when the server refused the call and showed a toast instead. The tests cover registering and
 * logging in with the server's refusals, loaded configs, paged scenic spot search, and place
 * suggestions for China and abroad.
 */
package com.belterix.ftjj.network;

import static com.belterix.ftjj.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belterix.ftjj.TestSupport;
import com.belterix.ftjj.activity.AboutActivity;
import com.belterix.ftjj.event.SearchBaiduPoiEvent;
import com.belterix.ftjj.util.HttpRequester;
import com.belterix.ftjj.util.MapNavigationHelper;
import com.belterix.xdwl.ApiResponse;
import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.DataResponse;
import com.belterix.xdwl.PagedList;
import com.belterix.xdwl.common.dto.RegisterUserDto;
import com.belterix.xdwl.common.dto.SearchScenicSpotDto;
import com.belterix.xdwl.common.vo.LoginVO;
import com.belterix.xdwl.common.vo.ScenicSpot;
import com.belterix.xdwl.constants.SysConfigEnum;
import com.yingyongduoduo.ad.bean.ConfigBean;
import com.yingyongduoduo.ad.utils.AdUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The stub server reached through the app's ApiClient, HttpRequester and the config load at start. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own AboutActivity to pass
     * to ApiClient.request.
     */
    private final Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    /**
     * volatile so the await loop in places() sees a value written by whichever thread delivers the
     * event.
     */
    private volatile SearchBaiduPoiEvent received;

    @After
    public void tearDown() {
        AdUtils.configBean = null;
        // The subscriber is registered only by the place suggestion test.
        EventBus.getDefault().unregister(this);
    }

    /** Runs the call through ApiClient.request; the answer, or null when the server refused it. */
    private ApiResponse send(Observable<? extends ApiResponse> call) {
        // One-element arrays let the anonymous callback write results that the enclosing method
        // then reads.
        ApiResponse[] got = new ApiResponse[1];
        boolean[] done = new boolean[1];
        // Resets toasts so a refusal message read after send() comes from this call.
        ShadowToast.reset();
        ApiClient.request(activity, false, call, new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                got[0] = response;
            }

            @Override
            public void onFinish() {
                done[0] = true;
            }
        });
        // onFinish marks the end whether or not onSuccess ran; got[0] stays null when the server
        // refused the call.
        await(() -> done[0]);
        return got[0];
    }

    @Test
    public void registerThenLoginOfANewUserAndTheServersRefusals() {
        // The stub server keeps its users, so each run needs a fresh name.
        String name = "u" + System.nanoTime() % 100000000;
        ApiService api = ApiClient.getApiService();
        assertEquals(200, send(api.register(new RegisterUserDto(name, "pass123"))).getCode());
        LoginVO login = ((DataResponse<LoginVO>) send(api.login(new RegisterUserDto(name, "pass123")))).getData();
        assertEquals(name, login.getUserName());
        assertTrue(login.getToken().length() > 0);
        // The login answer carries server config values, read by key with a default.
        assertEquals("https://streetview.mapvr.example", login.getConfig("mapvr_streetview_server", ""));

        assertNull(send(api.register(new RegisterUserDto(name, "other99"))));
        assertEquals("用户名已存在", ShadowToast.getTextOfLatestToast());
        assertNull(send(api.login(new RegisterUserDto(name, "pass124"))));
        // Each refused call returns null, and the server's message is shown as a toast.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void configsLoadAtStart() {
        // Configs load asynchronously when the app starts, so this waits until the street view
        // server value is present.
        await(() -> !CacheUtils.getConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER).isEmpty());
        assertEquals("https://streetview.mapvr.example", CacheUtils.getConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER));
        assertEquals("800000000", CacheUtils.getConfig("qq", ""));
        assertTrue(CacheUtils.isNeedPay());
    }

    @Test
    public void scenicSpotSearchReturnsOnlyMatchingSpotsPageByPage() {
        List<String> titles = new ArrayList<>();
        for (int page = 1; page <= 3; page++) {
            // A page size of 1 with two matching spots gives two pages; page 3 lies past the end
            // and adds no titles.
            SearchScenicSpotDto dto = new SearchScenicSpotDto().setKeyword("长城").setPageIndex(page).setPageSize(1);
            PagedList<ScenicSpot> list = ((DataResponse<PagedList<ScenicSpot>>) send(ApiClient.getApiService().getSearchScenicspots(dto))).getData();
            assertEquals(2, list.getTotalPages());
            for (ScenicSpot spot : list.getItems()) titles.add(spot.getTitle());
        }
        // Titles arrive in page order and include only spots matching the keyword.
        assertEquals("[八达岭长城, 慕田峪长城]", titles.toString());
    }

    @Subscribe
    public void onPlaces(SearchBaiduPoiEvent event) {
        received = event;
    }

    private String places(String url) throws Exception {
        received = null;
        // HttpRequester posts the answer as the given event, which reaches onPlaces.
        HttpRequester.getInstance().requestAndPost(url, new SearchBaiduPoiEvent());
        await(() -> received != null);
        assertTrue(received.success);
        // Lists the name of each entry in the answer's result array.
        JSONArray result = new JSONObject(received.result).getJSONArray("result");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < result.length(); i++) names.add(result.getJSONObject(i).getString("name"));
        return names.toString();
    }

    @Test
    public void placeSuggestionReturnsTheMatchingPlaces() throws Exception {
        EventBus.getDefault().register(this);
        AdUtils.configBean = new ConfigBean();
        AdUtils.configBean.suggestionUrl = TestSupport.baseUrl() + "/place/v2/suggestion?query=%s&page_num=%s";
        AdUtils.configBean.abroadSuggestionUrl = TestSupport.baseUrl() + "/place_abroad/v1/suggestion?query=%s";
        // "0" is the page value filled into the suggestion URL template.
        assertEquals("[天安门广场, 天安门东(地铁站), 天安门东(公交站)]", places(MapNavigationHelper.getSuggestion("天安门", "0")));
        assertEquals("[东京塔, 东京站]", places(MapNavigationHelper.getAbroadSuggestion("东京")));
    }
}
