/*
 * Holds the outcome of a request: a success flag, a result string and the DataResponse.
 */
package com.belterix.ftjj.event;

import com.belterix.xdwl.DataResponse;

public class BaseMessageEvent {

    public boolean success;

    public String result;

    public DataResponse response;
}
