/*
 * Avoids stacking no-network prompts. A new CommonDialog is built only when none exists or the
 * previous one is no longer showing, so several failing requests on one screen produce one prompt.
 */
package com.belterix.ftjj.network;

import android.content.Context;

import com.belterix.ftjj.dialog.CommonDialog;

/**
 * 管理同一个页面多个API异常时多次提示Dialog
 */
public class NetworkDialogManager {

	/**
	 * Static, so the most recent dialog is shared across every call to the singleton.
	 */
	private static CommonDialog dialog;

	public static final NetworkDialogManager getInstance() {
		return SingletonHolder.INSTANCE;
	}

	/**
	 * The holder class defers creating the instance until the first getInstance call, and JVM
	 * class initialization makes that creation thread-safe.
	 */
	private static class SingletonHolder {
		private static final NetworkDialogManager INSTANCE = new NetworkDialogManager();
	}

	private NetworkDialogManager() {
	}

	public void showNetworkDialog(final Context context) {
		if(dialog == null || !dialog.getDialog().isShowing()) {
			CommonDialog.Builder builder = new CommonDialog.Builder(context, "网络提示", "网络未连接，请连接网络后再试", "打开设置");
			builder.setNegativeText("取消");
			builder.setButtonListener(new CommonDialog.ButtonListener() {
				@Override
				public void onClick() {
					// The positive button opens the network settings, and the negative button only
					// carries the cancel text.
					NetworkUtils.openNetworkSettings(context);
				}
			});
			dialog = builder.show(false);
		}
	}
}
