/*
 * Receives the WeChat Open SDK callback for a payment, turns its result into a PayEvent posted on
 * the default EventBus, and then closes itself. The IWXAPI is built in onCreate with the app id
 * read from the cached login config, so onNewIntent depends on onCreate having run first. Both
 * routes hand the current intent to handleIntent, which calls back onReq or onResp.
 */
package com.bravatro.beidou.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.event.PayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bravatro.beidou.R;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
		// If the wxappId key is absent from the login config, the empty-string default is what the
		// SDK receives.
		api = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId",""));
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest delivery, because a reused instance
		// would otherwise still report the first intent.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Log.d("WXPayEntryActivity", "onPayReq, errCode = " + req.getType());
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode+resp.errStr+resp.openId+"transaction="+resp.transaction);
		if(resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX){
			if(resp.errCode == BaseResp.ErrCode.ERR_OK){
				// The cast to PayResp is made only after the type check above, and its extData is
				// passed on as the order number.
				EventBus.getDefault().post(new PayEvent().setSucceed(true).setOrderNo(((PayResp)resp).extData));
			}else if(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL){
				EventBus.getDefault().post(new PayEvent().setSucceed(false).setMsg("已取消"));
			}else{
				EventBus.getDefault().post(new PayEvent().setSucceed(false).setMsg("支付失败"));
			}
		}
		// finish runs for every response, so the screen closes even when the type is not a pay
		// command and no event is posted.
		finish();
	}
	
}
