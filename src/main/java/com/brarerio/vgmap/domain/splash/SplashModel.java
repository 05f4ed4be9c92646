/*
 * Requests the start picture from SplashDataSource and hands the outcome to whoever observes the
 * LiveData this model holds for its lifetime. Each getStartPic() call replaces the last value.
 * refreshLogin passes the phone and the stored auth id to UserRepository.
 */
package com.brarerio.vgmap.domain.splash;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.brarerio.vgmap.bean.SplashBean;
import com.brarerio.vgmap.data.SplashDataSource;
import com.brarerio.vgmap.data.UserRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The visitor start picture arrives through getLiveData(); a failed request posts null.
 */
public class SplashModel {
    private MutableLiveData<SplashBean> liveData = new MutableLiveData<>();
    private SplashDataSource dataSource = new SplashDataSource();

    public LiveData<SplashBean> getLiveData() {
        return liveData;
    }

    public void getStartPic() {
        dataSource.getStartPic(new Callback<SplashBean>() {
            @Override
            public void onResponse(Call<SplashBean> call, Response<SplashBean> response) {
                // Retrofit's body() is null for a non-success HTTP status, so observers also get
                // null then, not only when the call fails.
                liveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<SplashBean> call, Throwable t) {
                liveData.setValue(null);
            }
        });
    }

    /**
     * 刷新登录，换取新的authId
     */
    public void refreshLogin(String phone) {
        UserRepository.getInstance().refreshLogin(phone, UserRepository.getInstance().getAuthId(), null);
    }
}
