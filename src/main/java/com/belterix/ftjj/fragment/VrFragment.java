/*
 * Shows the VR scenic spots as a two-column grid. initView sets up the adapter, and initData
 * requests type-2 spots once, sorts them with VIP spots first and hands them to the adapter. A
 * tapped spot opens VistaActivity, and the fragment itself acts as the adapter's click listener.
 */
package com.belterix.ftjj.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belterix.ftjj.activity.VistaActivity;
import com.belterix.ftjj.adapter.VistaAdapter;
import com.belterix.ftjj.base.BaseFragment;
import com.belterix.ftjj.databinding.FragmentVrBinding;
import com.belterix.ftjj.network.ApiCallback;
import com.belterix.ftjj.network.ApiClient;
import com.belterix.ftjj.util.ScenicSpotSorter;
import com.belterix.xdwl.DataResponse;
import com.belterix.xdwl.PagedList;
import com.belterix.xdwl.common.dto.SearchScenicSpotDto;
import com.belterix.xdwl.common.vo.ScenicSpot;
import com.bravatro.beidou.R;

import java.util.List;

/**
 * VR全景（首页中间的标签页）
 */
public class VrFragment extends BaseFragment<FragmentVrBinding> implements VistaAdapter.OnScenicSpotClickListener {

    private VistaAdapter adapter;

    @Override
    protected void initView() {
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
        // initData's callback calls setSpots on this field, so it must be set before the response
        // arrives.
        adapter = new VistaAdapter(this);
        viewBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // VR景点一次取完，VIP的排在前面
        SearchScenicSpotDto dto = new SearchScenicSpotDto().setType(2).setPageIndex(1).setPageSize(100);
        // Only page 1, with up to 100 spots, is requested. No later page is loaded, so spots past
        // the first 100 never reach the adapter.
        ApiClient.requestData(context, false, ApiClient.getApiService().getSearchScenicspots(dto), new ApiCallback<DataResponse<PagedList<ScenicSpot>>>() {
            @Override
            public void onSuccess(DataResponse<PagedList<ScenicSpot>> response) {
                List<ScenicSpot> spots = response.getData().getItems();
                ScenicSpotSorter.sortVipFirst(spots);
                adapter.setSpots(spots);
            }
        });
    }

    @Override
    public void onSpotClick(ScenicSpot spot) {
        // Passes 2, the same type used in the search request.
        VistaActivity.openSpot(context, 2, spot);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vr;
    }
}
