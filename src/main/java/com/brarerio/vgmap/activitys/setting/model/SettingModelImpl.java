/*
 * Sends account-setting requests through one LoginApi service and turns each reply into a
 * BaseCallback call. Every method enqueues its Retrofit call and maps the result the same way. A
 * body whose isSucceed is true goes to onSucceed, and a body that has not succeeded goes to
 * onError with its errmsg. A null body or a transport failure goes to onError with one fixed
 * message. Three of the four requests read the auth id from UserRepository when they are made, and
 * nothing here orders the calls relative to each other.
 */
package com.brarerio.vgmap.activitys.setting.model;

import com.brarerio.vgmap.api.LoginApi;
import com.brarerio.vgmap.base.BaseCallback;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingModelImpl implements SettingModel {
    
    /**
     * Created once per model from RequestUtils and shared by all four methods.
     */
    private LoginApi mService = RequestUtils.createService(LoginApi.class);
    @Override
    public void unBindWechat(final BaseCallback<BaseResponseBean> callback) {
        // The auth id is read at call time, so it reflects whoever is signed in when the request
        // starts, not when the model was built.
        mService.unBindWechat(UserRepository.getInstance().getAuthId())
            .enqueue(new Callback<BaseResponseBean>() {
                @Override
                public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                    BaseResponseBean bean  = response.body();
                    // Retrofit gives a null body for a non-2xx status. In that case onError
                    // runs with the fixed message.
                    if(bean!=null){
                        if(bean.isSucceed()){
                            callback.onSucceed(bean);
                        }
                        else{
                            callback.onError(bean.errmsg);
                        }
                    }
                    else{
                        callback.onError("当前网络不可用或连接不到服务器");
                    }
                }

                @Override
                public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                    // Timeouts and other I/O failures end here and report the same message as a
                    // null body, so the caller cannot tell them apart by text.
                    callback.onError("当前网络不可用或连接不到服务器");
                }
            });
    }

    @Override
    public void sendWechatCodeByPhone(String phone,final BaseCallback<BaseResponseBean> callback) {
        // Only the phone is sent; unlike the other requests, this one carries no auth id.
        mService.sendCodeForUnBindWechat(phone).enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean bean = response.body();
                if(bean!=null){
                    if(bean.isSucceed()){
                        callback.onSucceed(bean);
                    }
                    else{
                        callback.onError(bean.errmsg);
                    }
                }
                else{
                    callback.onError("当前网络不可用或连接不到服务器");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                callback.onError("当前网络不可用或连接不到服务器");
            }
        });
    }

    @Override
    public void checkUnBindWechat(String phone, String code, final BaseCallback<BaseResponseBean> callback) {
        // The auth id, phone and code are sent together, in that order, to the check endpoint.
        mService.checkCodeWithUnBind(UserRepository.getInstance().getAuthId(),phone,code)
            .enqueue(new Callback<BaseResponseBean>() {
                @Override
                public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                    BaseResponseBean bean = response.body();
                    if(bean!=null){
                        if(bean.isSucceed()){
                            callback.onSucceed(bean);
                        }
                        else{
                            callback.onError(bean.errmsg);
                        }
                    }
                    else{
                        callback.onError("当前网络不可用或连接不到服务器");
                    }
                }

                @Override
                public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                    callback.onError("当前网络不可用或连接不到服务器");
                }
            });
    }

    @Override
    public void appLogoff(final BaseCallback<BaseResponseBean> callback) {
        // The current auth id identifies the account that is closed.
        mService.appMapLogoff(UserRepository.getInstance().getAuthId()).enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                // The mapping matches the other methods: a 200 reply with a body that has not
                // succeeded calls onError with the server's errmsg, while a 500 reply has a null
                // body and gets the fixed message.
                BaseResponseBean bean = response.body();
                if(bean!=null){
                    if(bean.isSucceed()){
                        callback.onSucceed(bean);
                    }
                    else{
                        callback.onError(bean.errmsg);
                    }
                }
                else{
                    callback.onError("当前网络不可用或连接不到服务器");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                // Reaching here means no reply was read, so there is no errmsg and the fixed
                // message is the only text.
                callback.onError("当前网络不可用或连接不到服务器");
            }
        });
    }
}
