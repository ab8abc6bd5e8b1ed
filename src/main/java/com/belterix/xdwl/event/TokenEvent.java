package com.belterix.xdwl.event;

/**
 * token 失效
 */
public class TokenEvent {
}
