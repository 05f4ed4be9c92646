package com.brarerio.vgmap.bean;

import java.io.Serializable;

/**
 * Common reply shape: status "0" means success, otherwise errmsg says why. Failure beans built
 * on the client carry only errmsg, so a null status is a failure.
 */
public class BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String status;
    public String errmsg;
    public String authId;

    public boolean isSucceed() {
        return "0".equals(status);
    }
}
