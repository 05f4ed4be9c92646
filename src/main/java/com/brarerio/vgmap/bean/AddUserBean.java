/*
 * Reply with no fields of its own beyond status, errmsg and authId.
 */
package com.brarerio.vgmap.bean;

public class AddUserBean extends BaseResponseBean {
}
