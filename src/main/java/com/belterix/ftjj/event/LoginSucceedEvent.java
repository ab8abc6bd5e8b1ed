/*
 * An empty class with no fields or methods, so any meaning comes from its type alone.
 */
package com.belterix.ftjj.event;

public class LoginSucceedEvent {
}
