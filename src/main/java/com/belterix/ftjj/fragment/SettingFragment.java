/*
 * Settings screen: each row opens an activity or a dialog for login, agreements, feedback, logout,
 * account deletion, about or share. The header, the login-dependent rows and the VIP label are
 * redrawn by updateLoginState from CacheUtils. That happens on every resume, on a
 * LoginSucceedEvent, after logging out and after account deletion, so the screen follows state
 * changed on other screens or in dialogs.
 */
package com.belterix.ftjj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.belterix.ftjj.activity.AboutActivity;
import com.belterix.ftjj.activity.FeedbackActivity;
import com.belterix.ftjj.activity.LoginActivity;
import com.belterix.ftjj.activity.ProtocolActivity;
import com.belterix.ftjj.activity.ShareActivity;
import com.belterix.ftjj.base.BaseFragment;
import com.belterix.ftjj.databinding.FragmentSettingBinding;
import com.belterix.ftjj.dialog.CommonDialog;
import com.belterix.ftjj.dialog.LogoutDialog;
import com.belterix.ftjj.event.LoginSucceedEvent;
import com.belterix.ftjj.util.ToastUtils;
import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.constants.FeatureEnum;
import com.bravatro.beidou.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingFragment extends BaseFragment<FragmentSettingBinding> implements
        View.OnClickListener {

    /**
     * Every row and the login prompt share this fragment as their click listener, and onClick
     * tells them apart by view id.
     */
    @Override
    protected void initView() {
        super.initView();
        viewBinding.llFeedback.setOnClickListener(this);
        viewBinding.llDeleteAccount.setOnClickListener(this);
        viewBinding.llExit.setOnClickListener(this);
        viewBinding.llPrivacy.setOnClickListener(this);
        viewBinding.llUserAgreement.setOnClickListener(this);
        viewBinding.llShare.setOnClickListener(this);
        viewBinding.llAbout.setOnClickListener(this);
        viewBinding.tvNotLogin.setOnClickListener(this);
    }

    /**
     * Delivered on the main thread because useEventBus returns true for this fragment. It
     * refreshes the header once a login completes elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//登录
    public void loginSucceed(LoginSucceedEvent event) {
        updateLoginState();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the login screen only when no one is logged in.
            case R.id.tvNotLogin://未登录
                if (!CacheUtils.isLogin()) {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.llUserAgreement://用户协议
                // The agreement row passes 1 and the privacy row passes 2 to choose the document
                // shown.
                ProtocolActivity.startIntent(getContext(), 1);
                break;
            case R.id.llPrivacy://隐私政策
                ProtocolActivity.startIntent(getContext(), 2);
                break;
            case R.id.llFeedback://反馈

                startActivity(new Intent(rootView.getContext(), FeedbackActivity.class));
                break;
            case R.id.llExit://退出
                // Returning here leaves onClick, so no dialog opens for a user who is not logged
                // in.
                if (!CacheUtils.isLogin()) {
                    ToastUtils.showToast("请先登录");
                    return;
                }
                CommonDialog.Builder builder = new CommonDialog.Builder(context,
                        "退出提示",
                        "是否退出登录？",
                        "退出");
                builder.setNegativeText("取消");
                builder.setButtonListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick() {
                        // Clears the stored login and redraws right away, so the rows change
                        // without waiting for a resume.
                        CacheUtils.exitLogin();
                        updateLoginState();
                    }
                });
                builder.show(false);
                break;
            case R.id.llDeleteAccount://注销账户
                if (!CacheUtils.isLogin()) {
                    ToastUtils.showToast("请先登录");
                    return;
                }
                LogoutDialog logoutDialog = new LogoutDialog(rootView.getContext());
                // Redraws the screen once the dialog reports that the account was logged out.
                logoutDialog.setOnLogoutListener(()->{
                    updateLoginState();
                });
                logoutDialog.show();
                break;
            case R.id.llAbout://关于
                openActivity(AboutActivity.class);
                break;
            case R.id.llShare://分享
                openActivity(ShareActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes made in login, payment or other screens.
        updateLoginState();
    }


    /**
     * 更新登陆状态
     */
    private void updateLoginState() {
        // The username is read even when no one is logged in, but it is shown only when logged in.
        // The VIP label follows MAP_VR access regardless of login.
        boolean isLogin = CacheUtils.isLogin();
        boolean canMapVr = CacheUtils.canUse(FeatureEnum.MAP_VR);
        String username = CacheUtils.getUserPassword().getUserName();
        viewBinding.tvUserName.setText(isLogin ? "用户名：" + username : "您还未登录");
        viewBinding.tvNotLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        // INVISIBLE keeps the delete row's space when logged out, while the exit row collapses
        // with GONE.
        viewBinding.llDeleteAccount.setVisibility(isLogin ? View.VISIBLE : View.INVISIBLE);
        viewBinding.llExit.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        viewBinding.tvVipType.setText(canMapVr ? "VIP用户" : "普通用户");
        viewBinding.ivVip.setVisibility(canMapVr ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_setting;
    }
}
