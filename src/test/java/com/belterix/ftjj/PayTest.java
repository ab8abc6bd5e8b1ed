/*
 * Robolectric tests of the VIP purchase flow, built on helpers statically imported from
 * SettingsTest (register, main, login, start, open, text). vipDialog registers a user and zooms
 * the home map until the VIP gate holds it. pay logs in from that dialog and builds the
 * PayActivity it starts. The tests then drive the pay buttons, WXPayEntryActivity responses and
 * the restore button, and read order state back through ApiClient. PayEvents posted on EventBus
 * are collected by an Events subscriber, which tearDown unregisters.
 */
package com.belterix.ftjj;

import static com.belterix.ftjj.SettingsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.*;
import com.belterix.ftjj.activity.*;
import com.belterix.ftjj.dialog.PayVipDialog;
import com.belterix.ftjj.network.ApiClient;
import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.common.dto.OrderDto;
import com.belterix.xdwl.event.PayEvent;
import com.bravatro.beidou.R;
import com.bravatro.beidou.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private final Events events = new Events();
    private MainActivity main;
    /**
     * Both main and user are set by vipDialog, so zoomIn and pay only work after it has run.
     */
    private String user;

    public static class Events {
        final List<PayEvent> got = new ArrayList<>();

        /**
         * MAIN mode delivers at once when the post comes from the main thread, which under
         * Robolectric is the test thread, so an event is already in the list when the posting call
         * returns.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(PayEvent event) {
            got.add(event);
        }
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        new SettingsTest().tearDown();
    }

    /** Zooms the home map in until it passes zoom 18 or the gate pulls it back; returns the zoom it ends at. */
    private float zoomIn() {
        BaiduMap map = ((MapView) main.findViewById(R.id.mapView)).getMap();
        float before;
        do {
            before = map.getMapStatus().zoom;
            main.findViewById(R.id.ivZoomIn).performClick();
        } while (map.getMapStatus().zoom > before && map.getMapStatus().zoom <= 18);
        return map.getMapStatus().zoom;
    }

    /** A fresh user, logged out, at the home map's VIP dialog. */
    private PayVipDialog vipDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        user = register();
        main = main();
        // A free user is held at zoom 15, and reaching that gate is what shows the dialog read
        // below.
        assertEquals(15f, zoomIn(), 0f);
        PayVipDialog dialog = (PayVipDialog) ShadowDialog.getLatestDialog();
        TestSupport.await(dialog.getWindow().getDecorView()::isAttachedToWindow);
        assertEquals("想要继续放大，请解锁VIP会员！", ((TextView) dialog.findViewById(R.id.tvContent)).getText());
        return dialog;
    }

    /** Logs in from the VIP dialog and returns the PayActivity it opens, with its products shown. */
    private PayActivity pay() {
        vipDialog().findViewById(R.id.cardGoVip).performClick();
        // The VIP card opens login first; login signs in as user on that intent, and the wait ends
        // when the login screen is finishing.
        TestSupport.await(login(shadowOf(main).getNextStartedActivity(), user)::isFinishing);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records started intents, so PayActivity is built by hand from the
        // intent that login left on main.
        PayActivity pay = start(PayActivity.class, intent);
        RecyclerView products = pay.findViewById(R.id.recycler);
        TestSupport.await(() -> products.getChildCount() == 2);
        EventBus.getDefault().register(events);
        return pay;
    }

    private static boolean canUseVr() {
        return CacheUtils.canUse(com.belterix.xdwl.constants.FeatureEnum.MAP_VR);
    }

    private static void awaitToast(String text) {
        // ShadowToast reports only the latest toast, so each wait must name the text of the last
        // toast shown.
        TestSupport.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private String payWithAlipay(PayActivity pay) {
        pay.findViewById(R.id.alipay).performClick();
        pay.findViewById(R.id.pay).performClick();
        awaitToast("支付未完成");
        // At least one PayEvent must have arrived by the time the toast shows, or get(-1) throws
        // IndexOutOfBoundsException.
        return events.got.get(events.got.size() - 1).getOrderNo();
    }

    @Test
    public void vipDialogAsksForLoginThenOpensPayAndCloses() {
        PayVipDialog dialog = vipDialog();
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(15f, zoomIn(), 0f);// the home map shows the same dialog again
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cardGoVip).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertTrue(dialog.isShowing());
        TestSupport.await(login(login, user)::isFinishing);
        assertEquals(PayActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void payListsProductsAndSelectsOneProductAndOneMethod() {
        PayActivity pay = pay();
        RecyclerView products = pay.findViewById(R.id.recycler);
        // Price and feature text for each row in list order: row 0 costs 10 and row 1 costs 9.9.
        String[][] expected = {{"10", "终身"}, {"9.9", "30天"}};
        for (int i = 0; i < 2; i++) {
            View item = products.getChildAt(i);
            assertEquals(expected[i][0], ((TextView) item.findViewById(R.id.tv_current_price)).getText().toString());
            assertEquals(expected[i][1], ((TextView) item.findViewById(R.id.tv_product_features)).getText().toString());
        }
        products.getChildAt(1).performClick();
        // Selecting row 1 requests a layout; waiting for that layout to finish lets the colors
        // below reflect the new selection.
        TestSupport.await(() -> !products.isLayoutRequested());
        for (int i = 0; i < 2; i++) {
            TextView price = products.getChildAt(i).findViewById(R.id.tv_current_price);
            assertEquals(i == 1 ? Color.WHITE : Color.parseColor("#CF1C1A"), price.getCurrentTextColor());
        }
        View wx = pay.findViewById(R.id.wxpay), ali = pay.findViewById(R.id.alipay);
        assertTrue(wx.isSelected() && !ali.isSelected());
        pay.findViewById(R.id.btAliyPay).performClick();
        assertTrue(ali.isSelected() && !wx.isSelected());
        pay.findViewById(R.id.btWechatPay).performClick();
        assertTrue(wx.isSelected() && !ali.isSelected());
    }

    @Test
    public void bothPayClientsAnswerUnpaidForAConfirmedOrder() {
        PayActivity pay = pay();
        pay.findViewById(R.id.pay).performClick();
        awaitToast("未安装微信");
        String orderNo = payWithAlipay(pay);
        // Read straight from the API: after the Alipay attempt the order is unpaid, the pay screen
        // is still open and MAP_VR is still locked.
        assertFalse(ApiClient.getApiService().getOrderStatus(new OrderDto().setOrderNo(orderNo)).blockingFirst().getData().isPaid());
        assertFalse(pay.isFinishing());
        assertFalse(canUseVr());
    }

    @Test
    public void wxPayEntryPostsTheResultWithTheOrderNumberAndFinishes() {
        // Registered by hand because this test does not go through pay(); the entry activity is
        // only created, and onResp is then called directly.
        EventBus.getDefault().register(events);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        // errCode 0 is the WeChat SDK's success code, and extData carries the order number that
        // the event must echo.
        resp.errCode = 0;
        resp.extData = "XD1";
        entry.onResp(resp);
        assertTrue(events.got.get(0).isSucceed());
        assertEquals("XD1", events.got.get(0).getOrderNo());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void purchaseCheckHoldsUntilAnOrderIsPaid() {
        PayActivity pay = pay();
        String orderNo = payWithAlipay(pay);
        assertEquals(15f, zoomIn(), 0f);
        assertTrue(CacheUtils.isNeedPay());
        // The grant's expiry is 1000 ms before now, so it has already passed; restoring with no
        // paid order must leave MAP_VR locked.
        TestSupport.stub("grantFeature", user, "map_vr", System.currentTimeMillis() - 1000);
        pay.findViewById(R.id.btMergeFeature).performClick();
        awaitToast("暂无已支付的订单");
        assertFalse(canUseVr());
        // Once the order is marked paid, the same button restores the feature and the map can zoom
        // to 19.
        TestSupport.stub("markOrderPaid", orderNo);
        pay.findViewById(R.id.btMergeFeature).performClick();
        awaitToast("权益已恢复");
        assertTrue(canUseVr());
        assertEquals(19f, zoomIn(), 0f);
    }

    @Test
    public void weChatResultsReachThePayScreen() {
        PayActivity pay = pay();
        // A WXPAY order for product 2 is made through the API, so its number can be put into
        // hand-built WeChat responses.
        String orderNo = ApiClient.getApiService().confirmOrder(new OrderDto().setProductId(2L).setPayType("WXPAY"))
                .blockingFirst().getData().getOrderNo();
        String[] toasts = {"已取消", "支付失败", "订单未支付", "支付成功"};
        // Paired by index with the toasts: -2 and -1 give the cancel and failure toasts, then 0
        // while the order is unpaid, then 0 again after it is marked paid.
        int[] codes = {-2, -1, 0, 0};
        for (int i = 0; i < 4; i++) {
            // Only the fourth response sees a paid order, so the third success code must still
            // report the order as unpaid.
            if (i == 3) TestSupport.stub("markOrderPaid", orderNo);
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            resp.extData = orderNo;
            Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
            awaitToast(toasts[i]);
        }
        // Only the paid success finishes the pay screen; after it, the settings screen opened from
        // the menu button shows the VIP label.
        assertTrue(pay.isFinishing());
        assertTrue(canUseVr());
        SettingActivity settings = open(main, R.id.ivMenu, SettingActivity.class);
        assertEquals("VIP用户", text(settings, R.id.tvVipType));
    }
}
