package com.brarerio.vgmap.bean;

/**
 * The logged-in (or anonymous) user; the subclass says which identity is active.
 */
public abstract class User {
    private UserBean userBean;

    public User(UserBean userBean) {
        this.userBean = userBean;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    /**
     * Whether the map screen shows the "my org" button for this identity.
     */
    public abstract boolean isShowMyOrgIcon();
}
