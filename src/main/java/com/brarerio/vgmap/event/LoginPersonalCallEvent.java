/*
 * Event holding one public string, flag, which its only constructor requires.
 */
package com.brarerio.vgmap.event;

public class LoginPersonalCallEvent {
    public String flag;

    public LoginPersonalCallEvent(String flag) {
        this.flag = flag;
    }
}
