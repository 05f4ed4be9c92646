/*
 * Empty event class that holds no fields, so its type is the whole message.
 */
package com.brarerio.vgmap.event;

public class LogoutEvent {
}
