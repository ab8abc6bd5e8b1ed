/*
 * Shows one place by hosting PoiFragment in lay_content, passing it the PoiBean and the
 * world-search flag that start() put in the intent.
 */
package com.belterix.ftjj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belterix.ftjj.base.BaseActivity;
import com.belterix.ftjj.bean.PoiBean;
import com.belterix.ftjj.databinding.ActivityPoiBinding;
import com.belterix.ftjj.fragment.PoiFragment;
import com.bravatro.beidou.R;

/**
 * 地点详情：地图上显示该地点（PoiFragment）
 */
public class PoiActivity extends BaseActivity<ActivityPoiBinding> {

    /**
     * The keys here must match those read in initView; isWorld is stored under "isSearchWorld".
     */
    public static void start(Context context, PoiBean poiBean, boolean isWorld) {
        Intent intent = new Intent(context, PoiActivity.class);
        intent.putExtra("poiBean", poiBean);
        intent.putExtra("isSearchWorld", isWorld);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // 重建时 FragmentManager 已恢复了该 Fragment
        if (getSupportFragmentManager().findFragmentById(R.id.lay_content) == null) {
            // Without the extras, the bean is null and the world flag defaults to false.
            PoiBean poiBean = getIntent().getParcelableExtra("poiBean");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.lay_content, PoiFragment.newInstance(poiBean, getIntent().getBooleanExtra("isSearchWorld", false)))
                    .commit();
        }
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_poi;
    }
}
