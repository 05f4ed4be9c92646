/*
 * Connects CompleteOrgInfoContract.View to OrgInfoDataSource. The constructor registers the
 * presenter with the view. getOrgInfo fetches asynchronously and publishes the result through a
 * LiveData the view observes, while editOrgInfo hands the caller's Retrofit callback straight to
 * the data source.
 */
package com.brarerio.vgmap.activitys.complete_org_info;

import android.arch.lifecycle.MutableLiveData;

import com.brarerio.vgmap.bean.OrgInfoBean;
import com.brarerio.vgmap.data.OrgInfoDataSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteOrgInfoPresenter implements CompleteOrgInfoContract.Presenter {
    private CompleteOrgInfoContract.View mView;
    private OrgInfoDataSource dataSource;
    /**
     * postValue is used because Retrofit callbacks may arrive off the main thread; quick
     * successive posts can merge, leaving observers only the latest value.
     */
    private MutableLiveData<OrgInfoBean> orgInfoBeanMutableLiveData = new MutableLiveData<>();

    public CompleteOrgInfoPresenter(CompleteOrgInfoContract.View view) {
        mView = view;
        mView.setPresenter(this);
        dataSource = new OrgInfoDataSource();
    }

    @Override
    public void start() {

    }

    @Override
    public MutableLiveData<OrgInfoBean> getOrgInfoBeanMutableLiveData() {
        return orgInfoBeanMutableLiveData;
    }

    @Override
    public void getOrgInfo(String rbiid) {
        dataSource.getOrgInfo(rbiid, new Callback<OrgInfoBean>() {
            @Override
            public void onResponse(Call<OrgInfoBean> call, Response<OrgInfoBean> response) {
                // The body is posted without checking the status; for an unsuccessful HTTP
                // response Retrofit's body() is null, so observers can receive null.
                orgInfoBeanMutableLiveData.postValue(response.body());
            }

            @Override
            public void onFailure(Call<OrgInfoBean> call, Throwable t) {
                // On a network failure, observers receive a bean carrying only errmsg, so they
                // must check errmsg before reading other fields.
                OrgInfoBean errorBean = new OrgInfoBean();
                errorBean.errmsg = "当前网络不可用或连接不到服务器";
                orgInfoBeanMutableLiveData.postValue(errorBean);
            }
        });
    }

    @Override
    public void editOrgInfo(String rbiid, OrgInfoBean.InfoBean infoBean, Callback callback) {
        // The result does not pass through the LiveData; only the given callback sees it.
        dataSource.editOrgInfo(rbiid, infoBean, callback);
    }
}
