/*
 * Supplies a data-binding base for activities. onCreate sets the layout id from initContentView as
 * the content view and keeps its binding in viewBinding. It then finds the optional title-bar
 * views, runs the subclass hooks initParam, initData and initViewObservable, creates and shows ads
 * if enabled, runs initView, and registers with EventBus if the subclass opts in. Title and
 * right-button setters act only when the layout holds the matching view, so layouts without a
 * title bar are tolerated. onDestroy releases the progress dialog, the ad controller and the
 * EventBus registration.
 */
package com.belterix.ftjj.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.InterfaceManager.LoginInterface;
import com.belterix.xdwl.common.vo.UserPassword;
import com.belterix.xdwl.event.TokenEvent;
import com.belterix.xdwl.util.PublicUtil;
import com.bravatro.beidou.R;
import com.yingyongduoduo.ad.AdControl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {

    public Context context;

    private ProgressDialog loadingDialog;

    public AdControl adControl;
    public V viewBinding;
    private View llReturn;
    private ImageView ivReturn;//返回按钮
    private View llRight;
    private TextView tvTitle; //标题
    private TextView tvTitleCenter; //中间标题
    private TextView tvRight;
    private ImageView ivRight;
    /**
     * Counts re-login attempts made by tokenEvent in this instance; it starts at 0 and only
     * increments, so at most two attempts are sent.
     */
    int failCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The content view must be set before initTitle and showAllAd, because both look views up
        // with findViewById.
        viewBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        context = this;

        // Hooks run in this fixed order, so initData can rely on fields set in initParam but not
        // on anything set in initView.
        initTitle();
        initParam();
        initData();
        initViewObservable();

        // adControl must exist before showAllAd, which calls adControl.showAd whenever
        // isUserADControl is true; both read the same method, so an override must return the same
        // value each time.
        if (isUserADControl()) {
            adControl = new AdControl();
        }
        showAllAd();
        initView();

        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }

    }

    private void initTitle() {
        llReturn = findViewById(R.id.llReturn);
        ivReturn = findViewById(R.id.ivReturn);
        llRight = findViewById(R.id.llRight);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitleCenter = findViewById(R.id.tvTitleCenter);
        tvRight = findViewById(R.id.tvRight);
        ivRight = findViewById(R.id.ivRight);
        setReturn();
    }

    private void setReturn(){
        if(llReturn != null){
            // Only the llReturn container gets the click, and it behaves like the system back key.
            llReturn.setOnClickListener(v -> onReturnClick(v));
        }
    }

    private void onReturnClick(View v){
        onBackPressed();
    }



    //设置简单的右边文字或者图片，默认文字
    public void setRightShow(boolean show){
        if(llRight != null){
            llRight.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Always makes the right area visible first; true shows the icon and hides the text, and false
     * does the opposite.
     */
    public void setRightShowImageView(boolean imageView){
        setRightShow(true);
        if(tvRight != null && ivRight != null){
            tvRight.setVisibility(imageView ? View.GONE : View.VISIBLE);
            ivRight.setVisibility(imageView ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Writes only to the layout's tvTitle and does not call super, so the framework's own title is
     * left unchanged.
     */
    @Override
    public void setTitle(CharSequence title){

        if(tvTitle != null){
            tvTitle.setText(title);
        }
    }

    public void setTitleBold(){
        if(tvTitle != null){
            PublicUtil.setTextViewBold(tvTitle);
        }
        if(tvTitleCenter != null){
            PublicUtil.setTextViewBold(tvTitleCenter);
        }
    }

    public void setTitle(CharSequence title, Boolean finish){
        if(tvTitle != null){
            tvTitle.setText(title);
        }
        // The flag only toggles the return button: true shows it, and false removes it from the
        // layout with GONE.
        if(llReturn != null){
            llReturn.setVisibility(finish ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitleCenter(String title){
        if(tvTitleCenter != null){
            tvTitleCenter.setText(title);
        }
    }

    public void setTitleCenter(CharSequence title, boolean finish){
        if(tvTitleCenter != null){
            tvTitleCenter.setText(title);
        }
        if(llReturn != null){
            llReturn.setVisibility(finish ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitleRight(CharSequence title){
        setRightShowImageView(false);
        if(tvRight != null){
            tvRight.setText(title);
        }
    }

    public void setTitleRightImageView(int iconId){
        setRightShowImageView(true);
        if(ivRight != null){
            ivRight.setImageResource(iconId);
        }
    }

    protected boolean useEventBus() {
        return false;
    }

    /**
     * On every TokenEvent, a re-login is sent only if a cached user name is non-empty and fewer
     * than two attempts have been made; the toast is shown each time, whether or not an attempt
     * was sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tokenEvent(TokenEvent event){
        UserPassword userPassword = CacheUtils.getUserPassword();
        String name = userPassword.getUserName();
        if(!TextUtils.isEmpty(name)){
            if(failCount < 2){
                failCount++;
                LoginInterface.registerLogin(name, userPassword.getPassword());
            }
        }
        Toast.makeText(this, "登录失效，请返回重新操作！", Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyProgress();
        if (adControl != null) {
            adControl.destroy();
        }
        // useEventBus is read again here, so it must return the same value as it did in onCreate
        // for the unregister to match.
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void showAllAd() {
        // The ad container is optional; without an adLinearLayout in the layout, no ad is shown
        // even when ads are enabled.
        LinearLayout adLayout = findViewById(R.id.adLinearLayout);
        if (isUserADControl() && adLayout != null) {
            adControl.showAd(adLayout, this);
        }
    }

    public boolean isUserADControl() {
        return false;
    }


    protected abstract int initContentView(Bundle savedInstanceState);


    protected void initView() {

    }


    public void initParam() {

    }

    public void initData() {

    }


    public void initViewObservable() {

    }

    public void openActivity(Class<?> targetActivity) {
        openActivity(targetActivity, null, true);
    }

    public void openActivity(Class<?> targetActivity, Bundle bundle) {
        openActivity(targetActivity, bundle, true);
    }

    public void openActivity(Class<?> targetActivity, Bundle bundle, boolean finish) {
        // Builds an explicit intent; the bundle's extras are added only when a bundle is passed.
        Intent intent = new Intent(this, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void showProgress() {
        showProgress("", "加载中...", true);
    }

    /**
     * One dialog is reused per activity, and its title, message and cancelable flag are
     * overwritten on each call. The show is skipped when the dialog is already visible or the
     * activity is finishing, since showing a dialog for a finishing activity can fail.
     */
    protected synchronized void showProgress(String title, String message, boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setTitle(title);
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(cancelable);

        if (!loadingDialog.isShowing() && !isFinishing()) {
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
        // Clearing the reference makes the next showProgress build a fresh dialog.
        loadingDialog = null;
    }
}
