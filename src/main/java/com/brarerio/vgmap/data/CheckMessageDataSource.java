/*
 * Checks and fills in the current user's age and sex on the server. Both requests are keyed by the
 * authId that UserRepository holds when each request starts.
 */
package com.brarerio.vgmap.data;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.brarerio.vgmap.api.CheckMessageSevice;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.CheckMessageBean;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckMessageDataSource {
    /**
     * The whole source shares this one LiveData. Each checkMessage call returns this same object
     * and only sets a new value into it, so earlier observers also see later answers.
     */
    private MutableLiveData<CheckMessageBean> checkMessageLiveData = new MutableLiveData<>();
    private CheckMessageSevice service = RequestUtils.createService(CheckMessageSevice.class);

    /**
     * 检查用户年龄和性别是否完整
     */
    public LiveData<CheckMessageBean> checkMessage() {
        service.checkMessage(UserRepository.getInstance().getAuthId()).enqueue(new Callback<CheckMessageBean>() {
            @Override
            public void onResponse(Call<CheckMessageBean> call, Response<CheckMessageBean> response) {
                // A missing body is set as a null value, so observers must handle null.
                checkMessageLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<CheckMessageBean> call, Throwable t) {
                // A network failure becomes a bean carrying only errmsg, which sets it apart from
                // a null body.
                CheckMessageBean bean = new CheckMessageBean();
                bean.errmsg = "当前网络不可用或连接不到服务器";
                checkMessageLiveData.setValue(bean);
            }
        });
        return checkMessageLiveData;
    }

    /**
     * 补充用户年龄和性别
     */
    public void addMessage(String age, String sex, Callback<BaseResponseBean> callback) {
        service.addMessage(age, sex, UserRepository.getInstance().getAuthId()).enqueue(callback);
    }
}
