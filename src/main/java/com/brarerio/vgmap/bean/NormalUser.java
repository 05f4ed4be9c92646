/*
 * Identity for which isShowMyOrgIcon returns true, so the my-org button shows.
 */
package com.brarerio.vgmap.bean;

/**
 * 普通身份（学员/家长/路人）
 */
public class NormalUser extends User {
    public NormalUser(UserBean userBean) {
        super(userBean);
    }

    @Override
    public boolean isShowMyOrgIcon() {
        return true;
    }
}
