/*
 * Runs the membership purchase. Products load into a three-column grid with the first one
 * preselected, and the user picks WeChat or Alipay. pay() then has the server create an order and
 * hands its paymentData to the chosen SDK. Both SDK paths end in a PayEvent on EventBus, which
 * onPayEvent takes on the main thread. It rechecks the order status with the server and, if the
 * order is paid, calls mergeFeatures to refresh the cached login data and broadcast
 * LoginSucceedEvent. The same merge can also be started by hand to restore features already
 * bought.
 */
package com.belterix.ftjj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.belterix.ftjj.adapter.PayAdapter;
import com.belterix.ftjj.base.BaseActivity;
import com.belterix.ftjj.databinding.ActivityPayBinding;
import com.belterix.ftjj.event.LoginSucceedEvent;
import com.belterix.ftjj.network.ApiCallback;
import com.belterix.ftjj.network.ApiClient;
import com.belterix.ftjj.util.ToastUtils;
import com.belterix.xdwl.AppExecutors;
import com.belterix.xdwl.BaseDto;
import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.DataResponse;
import com.belterix.xdwl.common.dto.OrderDto;
import com.belterix.xdwl.common.vo.LoginVO;
import com.belterix.xdwl.common.vo.OrderVO;
import com.belterix.xdwl.common.vo.ProductVO;
import com.belterix.xdwl.constants.FeatureEnum;
import com.belterix.xdwl.event.PayEvent;
import com.bravatro.beidou.R;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Map;

/**
 * 开通会员：选套餐、选支付方式、下单并交给微信或支付宝；结果以 PayEvent 回到这里
 */
public class PayActivity extends BaseActivity<ActivityPayBinding> implements View.OnClickListener {

    private PayAdapter payAdapter;
    /**
     * Current payment method, where true means WeChat; pay() reads it when building the order.
     */
    private boolean wechat = true;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("开通会员");
        payAdapter = new PayAdapter(context);
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(context, 3));
        viewBinding.recycler.setAdapter(payAdapter);
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.wxpay.setOnClickListener(this);
        viewBinding.btWechatPay.setOnClickListener(this);
        viewBinding.alipay.setOnClickListener(this);
        viewBinding.btAliyPay.setOnClickListener(this);
        viewBinding.pay.setOnClickListener(this);
        viewBinding.btMergeFeature.setOnClickListener(this);
        // Sets both options' selected state to match the field before any click.
        selectPayType(true);
        loadProducts();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.wxpay:
            case R.id.btWechatPay:
                selectPayType(true);
                break;
            case R.id.alipay:
            case R.id.btAliyPay:
                selectPayType(false);
                break;
            case R.id.pay:
                pay();
                break;
            case R.id.btMergeFeature:
                // Restoring features needs an account, so a user who is not logged in is sent to
                // the login screen instead.
                if (checkLogin()) {
                    mergeFeatures(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选中状态随行传给子控件，布局可用 state_selected 显示勾选
     */
    private void selectPayType(boolean wechat) {
        this.wechat = wechat;
        viewBinding.wxpay.setSelected(wechat);
        viewBinding.alipay.setSelected(!wechat);
    }

    /**
     * After opening the login screen it returns false, so callers just stop; the user has to tap
     * again after logging in.
     */
    private boolean checkLogin() {
        if (!CacheUtils.isLogin()) {
            startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        return true;
    }

    private void loadProducts() {
        ApiClient.requestData(context, true, ApiClient.getApiService().getProducts(new BaseDto()), new ApiCallback<DataResponse<List<ProductVO>>>() {
            @Override
            public void onSuccess(DataResponse<List<ProductVO>> response) {
                List<ProductVO> products = response.getData();
                // 默认选中第一个套餐
                if (products != null && !products.isEmpty()) {
                    // Sets both the item's checked flag and the adapter's selection so the grid
                    // highlight and getSelected() agree; a null or empty list selects nothing, and
                    // pay() then asks the user to choose.
                    products.get(0).setChecked(true);
                    payAdapter.setSelected(products.get(0));
                }
                payAdapter.setProducts(products);
            }
        });
    }

    private void pay() {
        if (!checkLogin()) {
            return;
        }
        ProductVO product = payAdapter.getSelected();
        if (product == null) {
            ToastUtils.showToast("请选择套餐");
            return;
        }
        // Captured now because the user may switch methods while the order request is in flight;
        // the callback uses the method the order was created with.
        boolean wx = wechat;
        OrderDto dto = new OrderDto().setProductId(product.getId()).setPayType(wx ? "WXPAY" : "ALIPAY");
        ApiClient.requestData(context, true, ApiClient.getApiService().confirmOrder(dto), new ApiCallback<DataResponse<OrderVO>>() {
            @Override
            public void onSuccess(DataResponse<OrderVO> response) {
                if (wx) {
                    wxPay(response.getData());
                } else {
                    aliPay(response.getData());
                }
            }
        });
    }

    /**
     * 微信支付：结果由 WXPayEntryActivity 以 PayEvent 发回
     */
    private void wxPay(OrderVO order) {
        // The WeChat app id comes from the config in the cached login data.
        String appId = CacheUtils.getLoginData().getConfig("wxappId", "");
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            // A missing WeChat app goes through the same PayEvent path, so onPayEvent shows the
            // message as a toast.
            EventBus.getDefault().post(new PayEvent().setSucceed(false).setMsg("未安装微信"));
            return;
        }
        // paymentData 为 JSON：appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign
        PayReq req = new Gson().fromJson(order.getPaymentData(), PayReq.class);
        // extData comes back in the WeChat payment response, which lets the result carry this
        // order number.
        req.extData = order.getOrderNo();
        api.registerApp(appId);
        api.sendReq(req);
    }

    /**
     * 支付宝支付：payV2 会阻塞，放到子线程
     */
    private void aliPay(OrderVO order) {
        AppExecutors.runNetworkIO(() -> {
            // Runs off the main thread; the true argument lets the SDK show its own loading
            // indicator.
            Map<String, String> result = new PayTask(this).payV2(order.getPaymentData(), true);
            // Only a resultStatus of "9000" counts as paid; any other value, including a missing
            // key, is reported as unfinished.
            boolean paid = "9000".equals(result.get("resultStatus"));
            // Posted from the background thread; the MAIN thread mode on onPayEvent moves delivery
            // to the UI thread.
            EventBus.getDefault().post(new PayEvent().setSucceed(paid).setOrderNo(order.getOrderNo()).setMsg(paid ? null : "支付未完成"));
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // A failure only shows its message; the server check runs only for events that report
        // success.
        if (!event.isSucceed()) {
            ToastUtils.showToast(event.getMsg());
            return;
        }
        // 以服务端的订单状态为准
        ApiClient.requestData(context, true, ApiClient.getApiService().getOrderStatus(new OrderDto().setOrderNo(event.getOrderNo())), new ApiCallback<DataResponse<OrderVO>>() {
            @Override
            public void onSuccess(DataResponse<OrderVO> response) {
                // A paid order leads to mergeFeatures(true), which closes this screen; an unpaid
                // one only shows a toast.
                if (response.getData().isPaid()) {
                    mergeFeatures(true);
                } else {
                    ToastUtils.showToast("订单未支付");
                }
            }
        });
    }

    /**
     * 把已支付订单的权益合并到账号并刷新本地登录信息
     */
    private void mergeFeatures(boolean afterPay) {
        ApiClient.requestData(context, true, ApiClient.getApiService().mergeFeatures(new BaseDto()), new ApiCallback<DataResponse<LoginVO>>() {
            @Override
            public void onSuccess(DataResponse<LoginVO> response) {
                // The cache is replaced before LoginSucceedEvent is posted, so subscribers that
                // read CacheUtils see the new features.
                CacheUtils.setLoginData(response.getData());
                EventBus.getDefault().post(new LoginSucceedEvent());
                if (afterPay) {
                    ToastUtils.showToast("支付成功");
                    finish();
                } else {
                    // For a manual restore, whether MAP_VR is usable after the merge decides which
                    // message appears.
                    ToastUtils.showToast(CacheUtils.canUse(FeatureEnum.MAP_VR) ? "权益已恢复" : "暂无已支付的订单");
                }
            }
        });
    }
}
