/*
 * Declares four asynchronous account-setting requests; none returns a value, and each reports its
 * outcome only through the BaseCallback it is given.
 */
package com.brarerio.vgmap.activitys.setting.model;

import com.brarerio.vgmap.base.BaseCallback;
import com.brarerio.vgmap.bean.BaseResponseBean;

public interface SettingModel {

    void unBindWechat(BaseCallback<BaseResponseBean> callback);

    void sendWechatCodeByPhone(String phone,BaseCallback<BaseResponseBean> callback);

    void checkUnBindWechat(String phone,String code,BaseCallback<BaseResponseBean> callback);

    void appLogoff(BaseCallback<BaseResponseBean> callback);
}
