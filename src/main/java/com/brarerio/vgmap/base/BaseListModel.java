/*
 * ViewModel that posts each list answer into LiveData, so observers get the latest BaseListResp
 * and the value outlives configuration changes.
 */
package com.brarerio.vgmap.base;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import java.util.Map;

public class BaseListModel extends ViewModel {

    private MutableLiveData<BaseListDataSource.BaseListResp> liveData = new MutableLiveData<>();
    private BaseListDataSource dataSource = new BaseListDataSource();

    public MutableLiveData<BaseListDataSource.BaseListResp> getLiveData() {
        return liveData;
    }

    public void getListData(String url, Map<String, String> params) {
        dataSource.getListData(url, params, new BaseListDataSource.ListCallback() {
            @Override
            public void onResult(BaseListDataSource.BaseListResp resp) {
                // setValue must run on the main thread; Retrofit on Android delivers its callbacks
                // there.
                liveData.setValue(resp);
            }
        });
    }
}
