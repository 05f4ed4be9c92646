/*
 * Fetches version information on each updateVersion call and publishes it through one LiveData
 * that the instance reuses for every call, so observers of an earlier return also see later
 * results.
 */
package com.brarerio.vgmap.data;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.brarerio.vgmap.api.VersionNumberApi;
import com.brarerio.vgmap.bean.VersionNumberBean;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VersionNumberDataSource {
    private MutableLiveData<VersionNumberBean> versionnumberBeanMutableLiveData = new MutableLiveData<>();
     VersionNumberApi versionService= RequestUtils.createService(VersionNumberApi.class);
    public LiveData<VersionNumberBean>   updateVersion(){

        versionService.updateVersion().enqueue(new Callback<VersionNumberBean>() {
            @Override
            public void onResponse(Call<VersionNumberBean> call, Response<VersionNumberBean> response) {

                // A response without a body posts null, so observers must handle a null value;
                // only a transport failure produces the error bean.
                versionnumberBeanMutableLiveData.setValue(response.body());

            }

            @Override
            public void onFailure(Call<VersionNumberBean> call, Throwable t) {
                VersionNumberBean versionNumberBean = new VersionNumberBean();
                versionNumberBean.errmsg = "当前网络不可用或连接不到服务器";
                versionnumberBeanMutableLiveData.setValue(versionNumberBean);
            }
        });
        return versionnumberBeanMutableLiveData;
    }
}
