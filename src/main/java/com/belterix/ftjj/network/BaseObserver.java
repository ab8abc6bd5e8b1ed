/*
 * Adapts an RxJava Observer into onSuccess and onFailure callbacks, and can show a loading dialog
 * for the life of one subscription. onSubscribe stores the Disposable and opens the dialog when it
 * is requested. Each onNext goes to onSuccess. onError builds a user message, reports it through
 * onFailure, then closes the dialog and disposes the subscription. onComplete only closes the
 * dialog and disposes.
 */
package com.belterix.ftjj.network;

import android.content.Context;

import com.belterix.ftjj.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 描述：RxJava2.0
 */
public abstract class BaseObserver<T> implements Observer<T> {

	private Disposable disposable;
	private Context context;
	private boolean showLoading;// 显示进度动画
	private LoadingDialog loadingDialog;

	public BaseObserver(Context context, boolean showLoading) {
		this.context = context;
		this.showLoading = showLoading;
	}
	
	/**
	 * 隐藏动画
	 */
	private void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * 切断订阅
	 */
	private void disposeSubscription() {
		if (null != disposable && !disposable.isDisposed()) {
			disposable.dispose();
			disposable = null;
		}
	}

	public abstract void onSuccess(T response);

	public abstract void onFailure(Throwable e, String errorMsg);

	@Override
	public void onSubscribe(Disposable disposable) {
		this.disposable = disposable;
		if (showLoading) {
			loadingDialog = new LoadingDialog();
			loadingDialog.show(context, true);
		}
	}

	@Override
	public void onNext(T t) {
		onSuccess(t);
	}

	@Override
	public void onError(Throwable throwable) {
		String errorMsg = getErrorMessage(throwable);
		onFailure(throwable, errorMsg);
		// The dialog is closed and the subscription disposed only after onFailure has run.
		dismissLoading();
		disposeSubscription();
	}

	@Override
	public void onComplete() {
		dismissLoading();
		disposeSubscription();
	}

	public String getErrorMessage(Throwable e) {
		String errorMessage = "";
		// The connectivity check comes first, so without a network the message is always the
		// no-network text, whatever the exception type, and the network dialog is offered.
		if (!NetworkUtils.isNetworkConnected(context)) {
			errorMessage = "网络未连接";
			NetworkDialogManager.getInstance().showNetworkDialog(context);
		} else if (e instanceof SocketTimeoutException) {
			errorMessage = "连接超时，请重试";
		} else if(e instanceof HttpException) {
			errorMessage = "网络请求出错，请重试";
		} else if(e instanceof IOException) {
			errorMessage = "网络出错，请重试";
		} else if(e instanceof ParseException || e instanceof JSONException) {
			errorMessage = "数据解析错误";
		} else {
			errorMessage = "连接失败，请重试,";
		}
		// The toast appears for every error, and the same text is returned to the caller.
		ToastUtils.showToast(errorMessage);
		return errorMessage;
	}
}
