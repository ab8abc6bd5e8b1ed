/*
 * Wraps a spinner ProgressDialog that is created lazily on the first show. Later calls reuse it,
 * resetting its message and cancelable flag each time, and dismiss does nothing before the first
 * show.
 */
package com.belterix.ftjj.network;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 描述：加载框
 */
public class LoadingDialog {
	
	private ProgressDialog progressDialog = null;

	public LoadingDialog(){
	}

	/**
	 * 进度框隐藏
	 */
	public void dismiss() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/**
	 * 进度框显示
	 * @param isCancelable
	 */
	public void show(Context context,boolean isCancelable) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setIndeterminate(false);
		}
		progressDialog.setMessage("正在加载...");
		progressDialog.setCancelable(isCancelable);
		progressDialog.show();
	}
}
