/*
 * Signs a phone number up for a trial class. With no verification code the order goes straight
 * out. Otherwise the phone is first registered through addUser, and the order is sent only if that
 * registration succeeds. Both paths report to the same callback, so callers get one reply either
 * way.
 */
package com.brarerio.vgmap.data;

import android.text.TextUtils;

import com.brarerio.vgmap.api.AddOderService;
import com.brarerio.vgmap.bean.AddUserBean;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddOderDataSouce {
    private AddOderService service = RequestUtils.createService(AddOderService.class);

    /**
     * 报名试听。带验证码时（未登录），先用手机号、验证码、年龄、性别注册，再提交报名。
     */
    public void addOder(final String rphone, final String leavemessage, final String devicecode, final String orgid,
                        final String messagetype, String sex, String age, String code, int rbiid,
                        final Callback<BaseResponseBean> callback) {
        // An empty or null code skips registration entirely, and sex and age are then never sent.
        if (TextUtils.isEmpty(code)) {
            service.addOder(rphone, leavemessage, UserRepository.getInstance().getUid(), devicecode, orgid, messagetype).enqueue(callback);
            return;
        }
        service.addUser(rphone, code, age, sex).enqueue(new Callback<AddUserBean>() {
            @Override
            public void onResponse(Call<AddUserBean> call, Response<AddUserBean> response) {
                AddUserBean bean = response.body();
                if (bean != null && bean.isSucceed()) {
                    // The uid is read here, after registration has answered, not when addOder was
                    // called.
                    service.addOder(rphone, leavemessage, UserRepository.getInstance().getUid(), devicecode, orgid, messagetype).enqueue(callback);
                } else {
                    // A null or failed registration reply is passed on as a success response with
                    // a null Call, so callers must check the body, not the Call.
                    callback.onResponse(null, Response.success((BaseResponseBean) bean));
                }
            }

            @Override
            public void onFailure(Call<AddUserBean> call, Throwable t) {
                callback.onFailure(null, t);
            }
        });
    }

    public void addUser(String phone, String code, String age, String sex, Callback<AddUserBean> callback) {
        service.addUser(phone, code, age, sex).enqueue(callback);
    }
}
