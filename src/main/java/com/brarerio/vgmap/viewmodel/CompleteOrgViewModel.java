/*
 * Reads and edits one organization's info keyed by rbiid. getOrgInfo returns the data source's
 * LiveData for observation. editOrgInfo sends an OrgInfoBean.InfoBean and reports only through the
 * caller's untyped Callback.
 */
package com.brarerio.vgmap.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.brarerio.vgmap.bean.OrgInfoBean;
import com.brarerio.vgmap.data.OrgInfoDataSource;

import retrofit2.Callback;

public class CompleteOrgViewModel extends ViewModel {
     private OrgInfoDataSource dataSource = new OrgInfoDataSource();

    public LiveData<OrgInfoBean> getOrgInfo(String rbiid) {
        return dataSource.getOrgInfo(rbiid);
    }

    public void editOrgInfo(String rbiid, OrgInfoBean.InfoBean infoBean, Callback callback){
        dataSource.editOrgInfo(rbiid, infoBean,callback);
    }
}
