/*
 * Reply that adds one token string to the common status fields.
 */
package com.brarerio.vgmap.bean;

public class TokenBean extends BaseResponseBean {
    public String token;
}
