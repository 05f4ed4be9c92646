package com.brarerio.vgmap.activitys.prefrence_set.bean;

import com.brarerio.vgmap.bean.BaseResponseBean;

/**
 * A user's labels: organisation labels (big category ids) and hobby labels (small category ids),
 * each comma-joined.
 */
public class AddPreferenceBean extends BaseResponseBean {
    public String toplid;
    public String hobbylid;
}
