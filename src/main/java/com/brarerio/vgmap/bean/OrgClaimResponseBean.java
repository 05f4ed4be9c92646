/*
 * Reply that adds only an orgid string to the common status fields.
 */
package com.brarerio.vgmap.bean;

public class OrgClaimResponseBean extends BaseResponseBean {
    public String orgid;
}
