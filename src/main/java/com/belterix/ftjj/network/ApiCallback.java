/*
 * Receives ApiClient outcomes. Only onSuccess is required; the other methods do nothing by
 * default, and error toasts are on by default.
 */
package com.belterix.ftjj.network;

public abstract class ApiCallback<T> {

    public abstract void onSuccess(T response);

    public boolean shouldShowError() { return true;}

    public void onError(ApiException exception) {}

    public void onFinish() {}
}
