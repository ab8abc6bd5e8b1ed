/*
 * ApiClient builds one of these before passing it to ApiCallback.onError.
 */
package com.belterix.ftjj.network;

/**
 * 数据异常
 */
public class ApiException {

	public ApiException(Throwable throwable, int code, String displayMsg) {
	}

}
