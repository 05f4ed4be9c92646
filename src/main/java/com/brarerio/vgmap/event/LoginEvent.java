package com.brarerio.vgmap.event;

import com.brarerio.vgmap.bean.UserBean;

/**
 * Posted after a login or a login refresh. flag tells subscribers where the login came from;
 * userBean is set when the event carries the refreshed user.
 */
public class LoginEvent {
    public String flag;
    public UserBean userBean;

    public LoginEvent(String flag) {
        this.flag = flag;
    }

    public LoginEvent(UserBean userBean) {
        this.userBean = userBean;
    }
}
