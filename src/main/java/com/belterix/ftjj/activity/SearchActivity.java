/*
 * Runs place search. Each text change, region switch or search action calls search(). For an empty
 * keyword it shows the history list; otherwise it sends a suggestion request through HttpRequester
 * that returns later as a SearchBaiduPoiEvent. onSearchEvent accepts only the event object from
 * the latest request, parses its JSON into PoiBean items and refreshes the result list. Keywords
 * go into a most-recent-first history, saved in SharedPreferences as one newline-joined string,
 * and tapping a result records the keyword and opens PoiActivity.
 */
package com.belterix.ftjj.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.belterix.ftjj.adapter.PoiAdapter;
import com.belterix.ftjj.adapter.SearchHistoryAdapter;
import com.belterix.ftjj.base.BaseActivity;
import com.belterix.ftjj.bean.PoiBean;
import com.belterix.ftjj.bean.TypePoi;
import com.belterix.ftjj.event.SearchBaiduPoiEvent;
import com.belterix.ftjj.util.HttpRequester;
import com.belterix.ftjj.util.MapNavigationHelper;
import com.belterix.ftjj.util.StringListUtils;
import com.belterix.ftjj.util.ToastUtils;
import com.belterix.xdwl.util.SharePreferenceUtils;
import com.bravatro.beidou.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 地点搜索：输入关键字联想国内或国外的地点，点击结果查看地点；搜过的关键字保存为历史
 */
public class SearchActivity extends BaseActivity<ViewDataBinding> {

    private static final String KEY_HISTORY = "SEARCH_HISTORY";
    /**
     * Used to join and split the stored history, so a saved string "a\nb" is restored as [a, b].
     */
    private static final String SEPARATOR = "\n";

    private EditText etKeyword;
    private ListView lvHistory, lvPoi;
    private PoiAdapter poiAdapter;
    private SearchHistoryAdapter historyAdapter;
    private final List<String> histories = new ArrayList<>();
    /**
     * Set by the region radio group; false means domestic suggestions.
     */
    private boolean searchWorld;
    /**
     * 最近一次请求，较早请求的结果晚到时丢弃
     */
    private SearchBaiduPoiEvent pendingEvent;

    @Override
    protected void initView() {
        etKeyword = findViewById(R.id.etKeyword);
        lvHistory = findViewById(R.id.lvHistory);
        lvPoi = findViewById(R.id.lvPoi);

        // Reads an empty string when nothing was saved, and the history list then starts empty.
        String saved = (String) SharePreferenceUtils.get(KEY_HISTORY, "");
        if (!TextUtils.isEmpty(saved)) {
            histories.addAll(Arrays.asList(StringListUtils.split(saved, SEPARATOR)));
        }
        historyAdapter = new SearchHistoryAdapter(context, histories);
        historyAdapter.setOnSearchHistoryDeleteListener(historyName -> {
            // Removing by value and then saving keeps the list, the adapter and the stored string
            // in step.
            histories.remove(historyName);
            saveHistories();
        });
        lvHistory.setAdapter(historyAdapter);
        lvHistory.setOnItemClickListener((parent, view, position, id) -> {
            // setText fires afterTextChanged, which runs search() for this keyword; addHistory
            // then moves it to the front.
            String keyword = histories.get(position);
            etKeyword.setText(keyword);
            etKeyword.setSelection(keyword.length());
            addHistory(keyword);
        });

        poiAdapter = new PoiAdapter(context, new ArrayList<>(), false);
        lvPoi.setAdapter(poiAdapter);
        lvPoi.setOnItemClickListener((parent, view, position, id) -> {
            // A keyword is recorded only when a result is tapped or the search action is used, not
            // on every keystroke.
            addHistory(etKeyword.getText().toString().trim());
            PoiBean poi = poiAdapter.getItems().get(position);
            PoiActivity.start(context, poi, poi.isWorld());
        });

        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a new request; the pendingEvent check drops replies to older
                // ones.
                search();
            }
        });
        etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            // Any other editor action is left to the default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            addHistory(etKeyword.getText().toString().trim());
            search();
            return true;
        });
        ((RadioGroup) findViewById(R.id.rgRegion)).setOnCheckedChangeListener((group, checkedId) -> {
            searchWorld = checkedId == R.id.rbWorld;
            search();
        });
    }

    /**
     * 关键字为空时显示历史，否则请求地点联想
     */
    private void search() {
        String keyword = etKeyword.getText().toString().trim();
        boolean empty = TextUtils.isEmpty(keyword);
        lvHistory.setVisibility(empty ? View.VISIBLE : View.GONE);
        lvPoi.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            // Clearing pendingEvent makes any reply still in flight be ignored once the box is
            // empty.
            pendingEvent = null;
            return;
        }
        try {
            // The keyword is URL-encoded before it goes into the request URL; if encoding fails,
            // the search is skipped and the list stays as it was.
            keyword = URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return;
        }
        // World mode uses the abroad suggestion URL; otherwise the domestic one is used.
        String url = searchWorld ? MapNavigationHelper.getAbroadSuggestion(keyword) : MapNavigationHelper.getSuggestion(keyword, "0");
        // Each request gets a new event object, which onSearchEvent compares by identity.
        pendingEvent = new SearchBaiduPoiEvent();
        HttpRequester.getInstance().requestAndPost(url, pendingEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchBaiduPoiEvent event) {
        // Identity rather than equals is checked, so replies to superseded requests are dropped.
        if (event != pendingEvent) {
            return;
        }
        List<PoiBean> pois = new ArrayList<>();
        try {
            JSONObject json = event.success ? new JSONObject(event.result) : null;
            // A failed request, or a JSON status other than 0 (a missing status reads as -1),
            // shows the error toast and leaves the old results in place.
            if (json == null || json.optInt("status", -1) != 0) {
                ToastUtils.showToast("搜索失败，请检查网络后重试");
                return;
            }
            JSONArray array = json.optJSONArray("result");
            // A missing result array gives an empty list, which clears the results.
            for (int i = 0; array != null && i < array.length(); i++) {
                pois.add(toPoi(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            ToastUtils.showToast("搜索失败，请检查网络后重试");
            return;
        }
        poiAdapter.setItems(pois);
        poiAdapter.notifyDataSetChanged();
    }

    private PoiBean toPoi(JSONObject item) {
        PoiBean poi = new PoiBean();
        poi.setName(item.optString("name"));
        String address = item.optString("address");
        // With no address, city plus district is used; for example, city X and district Y give
        // "XY".
        poi.setAddress(TextUtils.isEmpty(address) ? item.optString("city") + item.optString("district") : address);
        poi.setCity(item.optString("city"));
        // 没有坐标的结果为 0,0，地点页会提示查不到位置
        JSONObject location = item.optJSONObject("location");
        if (location != null) {
            poi.setLatitude(location.optDouble("lat", 0));
            poi.setLongitude(location.optDouble("lng", 0));
        }
        String tag = item.optString("tag");
        // A tag containing 公交 becomes BUS_STATION, otherwise one containing 地铁 becomes
        // SUBWAY_STATION, and anything else is POINT; bus is checked first.
        poi.setTypePoi(tag.contains("公交") ? TypePoi.BUS_STATION : tag.contains("地铁") ? TypePoi.SUBWAY_STATION : TypePoi.POINT);
        // Records the region that was active when the reply was parsed.
        poi.setWorld(searchWorld);
        return poi;
    }

    /**
     * 最新的在前，不重复
     */
    private void addHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Removing first and then inserting at 0 moves an existing keyword to the front instead of
        // duplicating it; for example, [b, a] plus a gives [a, b].
        histories.remove(keyword);
        histories.add(0, keyword);
        saveHistories();
    }

    private void saveHistories() {
        // Writes the whole list each time and then refreshes the history view.
        SharePreferenceUtils.put(KEY_HISTORY, StringListUtils.join(histories, SEPARATOR));
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }
}
