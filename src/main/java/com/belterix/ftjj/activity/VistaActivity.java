/*
 * Lists scenic spots in a two-column grid for a type that indexes TITLES, or for a country,
 * loading 20 per page from the server. Page 1 loads on start, and scrolling to the bottom asks for
 * the next page when no load is running and pages remain. A response is kept only if the keyword
 * it was sent with still matches; it then replaces or extends the shared spots list. Tapping a
 * spot goes through openSpot, which may show the membership dialog instead.
 */
package com.belterix.ftjj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belterix.ftjj.adapter.VistaAdapter;
import com.belterix.ftjj.base.BaseActivity;
import com.belterix.ftjj.dialog.PayVipDialog;
import com.belterix.ftjj.network.ApiCallback;
import com.belterix.ftjj.network.ApiClient;
import com.belterix.ftjj.util.MapNavigationHelper;
import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.DataResponse;
import com.belterix.xdwl.PagedList;
import com.belterix.xdwl.common.dto.SearchScenicSpotDto;
import com.belterix.xdwl.common.vo.ScenicSpot;
import com.belterix.xdwl.constants.FeatureEnum;
import com.bravatro.beidou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 景点列表（国内、全球、家乡或某个国家），分页加载
 */
public class VistaActivity extends BaseActivity<ViewDataBinding> implements VistaAdapter.OnScenicSpotClickListener {

    private static final String[] TITLES = {"国内街景", "全球街景", "VR全景", "家乡街景"};

    /**
     * Protected so VistaSearchActivity shares it.
     */
    protected int type;
    /**
     * Null unless started through startExploreWorld, and sent unchanged in every request.
     */
    private Long countryId;
    /**
     * 搜索关键字，VistaSearchActivity 设置
     */
    protected String keyword;
    /**
     * 已加载到的页码，从1开始
     */
    private int pageIndex, totalPages;
    /**
     * Set before each request and cleared in onFinish, so the scroll listener does not start a
     * second load while one is running.
     */
    private boolean loading;
    private final List<ScenicSpot> spots = new ArrayList<>();
    private VistaAdapter adapter;

    public static void startActivity(Context context, int type) {
        context.startActivity(new Intent(context, VistaActivity.class).putExtra("type", type));
    }

    public static void startExploreWorld(Context context, Long countryId, String countryName) {
        Intent intent = new Intent(context, VistaActivity.class);
        // Country lists use type 1, and the country name replaces the title.
        intent.putExtra("type", 1);
        intent.putExtra("countryId", countryId);
        intent.putExtra("countryName", countryName);
        context.startActivity(intent);
    }

    /**
     * 打开景点；需要付费的用户点 VIP 景点时先提示开通会员
     */
    public static void openSpot(Context context, int type, ScenicSpot spot) {
        // The dialog appears only when all three hold: payment is required, the spot is VIP, and
        // MAP_VR is not usable; otherwise the spot opens directly.
        if (CacheUtils.isNeedPay() && spot.isVip() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            new PayVipDialog(context, 0).show();
            return;
        }
        MapNavigationHelper.openScenicSpot(context, type, spot);
    }

    @Override
    public void onSpotClick(ScenicSpot spot) {
        openSpot(context, type, spot);
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        // Absent for ordinary lists, which leaves countryId null.
        countryId = (Long) getIntent().getSerializableExtra("countryId");
        String countryName = getIntent().getStringExtra("countryName");
        // The country name wins; otherwise type indexes TITLES, so 2 gives VR全景.
        setTitle(countryName != null ? countryName : TITLES[type]);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new VistaAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // 滑到底部时加载下一页
                if (!loading && pageIndex < totalPages && !view.canScrollVertically(1)) {
                    loadSpots(pageIndex + 1);
                }
            }
        });
        loadSpots(1);
    }

    /**
     * 加载第 page 页；第1页替换列表，后面的页追加
     */
    protected void loadSpots(int page) {
        SearchScenicSpotDto dto = new SearchScenicSpotDto().setType(type).setCountryId(countryId)
                .setKeyword(keyword).setPageIndex(page).setPageSize(20);
        // The keyword at request time, checked again in onSuccess.
        final String requestKeyword = keyword;
        loading = true;
        ApiClient.requestData(context, page == 1, ApiClient.getApiService().getSearchScenicspots(dto), new ApiCallback<DataResponse<PagedList<ScenicSpot>>>() {
            @Override
            public void onSuccess(DataResponse<PagedList<ScenicSpot>> response) {
                // 关键字已改，丢弃旧结果
                if (!TextUtils.equals(requestKeyword, keyword)) {
                    return;
                }
                PagedList<ScenicSpot> data = response.getData();
                // pageIndex and totalPages change only on an accepted response, so a page that
                // failed is asked for again on the next scroll.
                pageIndex = page;
                totalPages = data.getTotalPages();
                if (page == 1) {
                    spots.clear();
                }
                spots.addAll(data.getItems());
                // The same list object is handed over each time.
                adapter.setSpots(spots);
            }

            @Override
            public void onFinish() {
                // Clears the guard so the next scroll to the bottom can load again.
                loading = false;
            }
        });
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vista;
    }
}
