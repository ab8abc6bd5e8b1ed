/*
 * Shows countries in a five-column grid and opens VistaActivity with the id and name of the
 * country that is tapped. initData builds the views and starts the first load. The reply arrives
 * on the main thread in onCountryListEvent, which clears the progress indicator and fills the
 * adapter. The page field is shared by the refresh listener and the event handler and decides
 * whether a result replaces the list or extends it. The menu button opens the settings screen, and
 * both search controls open the search screen.
 */
package com.belterix.ftjj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belterix.ftjj.activity.SettingActivity;
import com.belterix.ftjj.activity.VistaActivity;
import com.belterix.ftjj.activity.VistaSearchActivity;
import com.belterix.ftjj.adapter.CountryAdapter;
import com.belterix.ftjj.base.BaseFragment;
import com.belterix.ftjj.databinding.FragmentExploreWorldBinding;
import com.belterix.ftjj.event.StreetMessageEvent;
import com.belterix.ftjj.search.CountryLoader;
import com.belterix.xdwl.common.vo.Country;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravatro.beidou.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExploreWorldFragment extends BaseFragment<FragmentExploreWorldBinding> implements CountryAdapter.OnCountrySelectListener {

    private SmartRefreshLayout refreshLayout;

    /**
     * Zero means the next result replaces the grid, and any higher value means it is appended.
     * Refresh resets the field and load-more increments it.
     */
    private int page = 0;

    private CountryAdapter adapter;

    private void initViews(){
        refreshLayout =  rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                loadCountries();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The increment only switches onCountryListEvent to append mode, because the
                // request built in loadCountries carries no page value.
                page ++;
                loadCountries();
            }
        });
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview);
        // Five columns, so for example twelve countries fill two full rows and two cells of a
        // third.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new CountryAdapter(this);
        recyclerView.setAdapter(adapter);
        viewBinding.ivMenu.setOnClickListener(view -> onSettingClick(view));
        viewBinding.searchLayout.setOnClickListener(view -> onSearchClick(view));
        viewBinding.ivSearch.setOnClickListener(view -> onSearchBarClick(view));
        // Refresh and load-more are both switched off, so the listener callbacks above do not fire
        // from a gesture. With this setup page stays 0 and each result replaces the grid.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // The first load runs as soon as the views are wired.
        loadCountries();
    }

    /**
     * 设置
     * @param view
     */
    private void onSettingClick(View view){
        Intent intent = new Intent(context, SettingActivity.class);
        startActivity(intent);
    }


    private void onSearchClick(View view){
        // Both search entry points start the same search screen with type 1.
        VistaSearchActivity.startWithType(context, 1);
    }

    private void onSearchBarClick(View view){
        VistaSearchActivity.startWithType(context, 1);
    }


    private void loadCountries(){
        // Paired with hideProgress at the start of onCountryListEvent.
        showProgress();
        // Results come back asynchronously as a CountryListMessageEvent handled by
        // onCountryListEvent.
        CountryLoader.loadCountries(new StreetMessageEvent.CountryListMessageEvent());
    }

    /**
     * 选中国家
     * @param country
     */
    @Override
    public void onCountrySelected(final Country country) {
        VistaActivity.startExploreWorld(context, country.getId(), country.getName());
    }

    /**
     * 接收国家列表数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountryListEvent(StreetMessageEvent.CountryListMessageEvent event){
        // Runs before the null check, so the indicator is cleared even when no event is delivered.
        hideProgress();
        if(event != null) {
            // The cast is unchecked, so the payload must really be a List of Country.
            // event.response must also be non-null here, or this line throws.
            List<Country> data = (List<Country>) event.response.getData();
            if(data != null){
                // With page 0 the grid is replaced; after one load-more page is 1 and the data is
                // appended instead.
                if(page == 0) {
                    adapter.setCountries(data);
                }else {
                    adapter.addCountries(data);
                }
            }
            // Both indicators are stopped whichever gesture started the load, and they are stopped
            // even when data is null.
            viewBinding.refreshLayout.finishRefresh();
            viewBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initData() {
        // Setup is driven from initData, so the views exist before the first load is sent.
        initViews();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_explore_world;
    }

    @Override
    protected boolean useEventBus() {
        // Enables EventBus registration so onCountryListEvent receives country list events.
        return true;
    }
}
