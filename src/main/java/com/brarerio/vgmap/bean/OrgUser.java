/*
 * Organisation identity; isShowMyOrgIcon returns true, so the my-org button shows.
 */
package com.brarerio.vgmap.bean;

/**
 * 机构身份
 */
public class OrgUser extends User {
    public OrgUser(UserBean userBean) {
        super(userBean);
    }

    @Override
    public boolean isShowMyOrgIcon() {
        return true;
    }
}
