/*
 * Supplies a data-binding base for fragments. The layout is inflated and bound only once, and the
 * root view is kept across view re-creations; later onCreateView calls detach the cached root from
 * its old parent and return it again. After every view creation, onViewCreated runs initParam,
 * initView and initData in that order. The ad controller and EventBus registration are optional
 * and are released in onDestroy.
 */
package com.belterix.ftjj.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.yingyongduoduo.ad.AdControl;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {
    public V viewBinding;
    public View rootView;
    private ProgressDialog loadingDialog;
    public Context context;
    /**
     * 广告控制器
     */
    public AdControl adControl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A view can have only one parent, so the cached root is removed from its old container
        // before the framework attaches it again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
        } else {
            int layoutId = initContentView(inflater, container, savedInstanceState);
            rootView = inflater.inflate(layoutId, container, false);
            // bind expects a data-binding layout; the root of this binding is what onCreateView
            // returns.
            viewBinding = DataBindingUtil.bind(rootView);

            if (isUserADControl()) {
                adControl = new AdControl();
            }
        }
        // onCreateView can run many times per instance while onDestroy runs once, so the
        // isRegistered check prevents a second registration.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        context = getContext();
        return viewBinding.getRoot();
    }

    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyProgress();
        if (adControl != null) {
            adControl.destroy();
            adControl = null;
        }
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public boolean isUserADControl() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These hooks run again whenever the cached root is reused, so their code must tolerate
        // repeating on the same views.
        initParam(savedInstanceState);
        initView();
        initData();
    }

    protected void initParam(Bundle savedInstanceState) {

    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected void initView() {

    }


    protected abstract void initData();


    public void openActivity(Class<?> targetActivity) {
        openActivity(targetActivity, null, true);
    }


    public void openActivity(Class<?> targetActivity, Bundle bundle, boolean finish) {
        Intent intent = new Intent(getActivity(), targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);

    }

    protected void showProgress() {
        showProgress("", "加载中...", true);
    }

    protected synchronized void showProgress(String title, String message, boolean cancelable) {
        if (loadingDialog == null) {
            // Uses rootView's context, so showProgress works only after onCreateView has run at
            // least once.
            loadingDialog = new ProgressDialog(rootView.getContext());
        }
        loadingDialog.setTitle(title);
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(cancelable);

        // Unlike the activity version, this does not check whether the host is finishing before
        // showing.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

    }

    protected void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    protected void destroyProgress() {
        hideProgress();
        // Dropping the reference makes the next showProgress create a new dialog.
        loadingDialog = null;
    }
}
