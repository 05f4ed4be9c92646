package com.brarerio.vgmap.bean;

/**
 * type "01" means the user profile is incomplete.
 */
public class CheckMessageBean extends BaseResponseBean {
    public String type;
}
