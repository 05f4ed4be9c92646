/*
 * Sales identity; isShowMyOrgIcon returns false, so the my-org button stays hidden.
 */
package com.brarerio.vgmap.bean;

/**
 * 销售身份
 */
public class SaleUser extends User {
    public SaleUser(UserBean userBean) {
        super(userBean);
    }

    @Override
    public boolean isShowMyOrgIcon() {
        return false;
    }
}
