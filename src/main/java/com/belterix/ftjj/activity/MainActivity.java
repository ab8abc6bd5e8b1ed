/*
 * Hosts three pages (HomeFragment, VrFragment and ExploreWorldFragment) in a pager that cannot be
 * swiped, so the bottom tabs handled by tabClick are the only way to switch between them. initView
 * starts a local AssetServer, builds the pager, initialises the ad control and checks that the
 * WeChat pay entry activity class exists. onDestroy stops the server. mLastTab holds the selected
 * tab and must be set before tabClick runs, and a second back press within 1.5 seconds is needed
 * to leave the screen.
 */
package com.belterix.ftjj.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belterix.ftjj.adapter.FragmentAdapter;
import com.belterix.ftjj.base.BaseActivity;
import com.belterix.ftjj.server.AssetServer;
import com.belterix.ftjj.databinding.ActivityMainBinding;
import com.belterix.ftjj.util.ToastUtils;
import com.belterix.ftjj.fragment.ExploreWorldFragment;
import com.belterix.ftjj.fragment.HomeFragment;
import com.belterix.ftjj.fragment.VrFragment;
import com.belterix.xdwl.util.PublicUtil;
import com.bravatro.beidou.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Because it starts at
     * 0, the first press always shows the hint.
     */
    private long time;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Selected tab view. It stays null until initView sets it, and tabClick dereferences it, so
     * tabClick must not run before initView.
     */
    private View mLastTab;
    private AssetServer mLocalWebServer;

    /**
     * 重置Menu状态
     */
    private void resetMenuState() {
        // Puts all three tabs back to grey text and their unselected icons. tabClick calls this
        // first and then restyles only the chosen tab, so exactly one tab looks selected.
        viewBinding.homeTitle.setTextColor(Color.parseColor("#BEBEBE"));
        viewBinding.homeTitle.setCompoundDrawablesWithIntrinsicBounds(null,
                ContextCompat.getDrawable(this, R.drawable.ic_menu1), null, null);
        viewBinding.vrTv.setTextColor(Color.parseColor("#BEBEBE"));
        viewBinding.vrTv.setCompoundDrawablesWithIntrinsicBounds(null,
                ContextCompat.getDrawable(this, R.drawable.ic_menu2), null, null);
        viewBinding.streetTv.setTextColor(Color.parseColor("#BEBEBE"));
        viewBinding.streetTv.setCompoundDrawablesWithIntrinsicBounds(null,
                ContextCompat.getDrawable(this, R.drawable.ic_menu3), null, null);
    }

    /**
     * 启动Web服务
     */
    private void startWebServer(){
        mLocalWebServer = new AssetServer();
        try {
            // 30 * 1000 = 30000 is the socket read timeout. On IOException the server object is kept and still
            // handled in onDestroy.
            mLocalWebServer.start(30 * 1000);
        } catch (IOException e) {
            ToastUtils.showToast("街景服务启动失败，请重启App");
        }
    }

    @Override
    protected void initView() {
        setTitle(PublicUtil.getAppName(this));
        startWebServer();

        fragments.add(new HomeFragment());
        fragments.add(new VrFragment());
        fragments.add(new ExploreWorldFragment());
        FragmentAdapter adapter = new FragmentAdapter(this);
        adapter.setFragments(fragments);
        viewBinding.viewPager.setUserInputEnabled(false);
        // With three pages, a limit equal to the list size keeps every page attached instead of
        // dropping off-screen ones.
        viewBinding.viewPager.setOffscreenPageLimit(fragments.size());
        viewBinding.viewPager.setAdapter(adapter);
        // Passing false switches pages without the scroll animation, the same as in tabClick.
        viewBinding.viewPager.setCurrentItem(0, false);

        // On the first pass, the home button is only recorded as selected and no restyling
        // happens. Calling tabClick with the already recorded tab returns at once because the ids
        // match.
        if (mLastTab == null) {
            mLastTab = viewBinding.homeBtn;
        } else {
            tabClick(mLastTab);
        }

        //初始化广告
        adControl.initAd(this);


        //检查微信支付入口类是否添加
        try {
            // Looks up a class named after this app's package; for example, package "a.b" gives
            // "a.b.wxapi.WXPayEntryActivity". If the class cannot be loaded, a message-only dialog
            // is shown that a touch outside does not close.
            Class.forName(getPackageName() + ".wxapi.WXPayEntryActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage("还未添加微信支付WXPayEntryActivity").create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }


    @Override
    public void onBackPressed() {
        // Example: a press at t=10000 shows the hint and stores 10000. A second press at 11200
        // (1200 ms later) falls within 1500 ms and calls super, while one at 12000 would show the
        // hint again.
        if (System.currentTimeMillis() - time > 1500) {
            ToastUtils.showToast("再按一次退出应用");
            time = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check only matters if the activity is destroyed before initView, since
        // startWebServer assigns the field before trying to start the server.
        if (mLocalWebServer != null) {
            mLocalWebServer.stop();
        }
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * 底部菜单Tab点击
     *
     * @param view 被点击的Tab
     */
    public void tabClick(View view) {
        // Ids are compared rather than view objects, so tapping the already selected tab does
        // nothing. This check dereferences mLastTab before any other work.
        if (mLastTab.getId() == view.getId()) {
            return;
        }
        mLastTab = view;
        //重置Menu状态
        resetMenuState();

        // Each branch maps a tab to its page index (home 0, VR 1, street view 2) and highlights
        // its text with c_18 and its selected icon. An id matching none of them still updates
        // mLastTab and leaves all tabs grey.
        if (view.getId() == R.id.home_btn) {
            viewBinding.viewPager.setCurrentItem(0, false);

            viewBinding.homeTitle.setTextColor(ContextCompat.getColor(this, R.color.c_18));
            viewBinding.homeTitle.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(this, R.drawable.ic_menu11), null, null);
        } else if (view.getId() == R.id.vrBtn) {
            viewBinding.viewPager.setCurrentItem(1, false);

            viewBinding.vrTv.setTextColor(ContextCompat.getColor(this, R.color.c_18));
            viewBinding.vrTv.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(this, R.drawable.ic_menu21), null, null);
        } else if (view.getId() == R.id.streetView) {
            viewBinding.viewPager.setCurrentItem(2, false);

            viewBinding.streetTv.setTextColor(ContextCompat.getColor(this, R.color.c_18));
            viewBinding.streetTv.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(this, R.drawable.ic_menu31), null, null);
        }
    }
}
