/*
 * Server reply that adds a typed data payload to the status fields.
 */
package com.belterix.xdwl;

/**
 * 带数据的接口返回
 */
public class DataResponse<T> extends ApiResponse {

    T data;

    public T getData() {
        return data;
    }
}
