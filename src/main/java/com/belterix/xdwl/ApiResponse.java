/*
 * Base server reply carrying a status code and a message; only code 200 counts as success.
 */
package com.belterix.xdwl;

/**
 * 接口返回：code 200 为成功
 */
public class ApiResponse {

    int code;
    String message;

    public boolean success() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
