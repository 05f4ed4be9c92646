/*
 * Pairs a view that has no methods of its own with a presenter that exposes OrgInfoBean through a
 * MutableLiveData, loads by an id string, and sends an edited InfoBean with a Retrofit Callback
 * for the reply.
 */
package com.brarerio.vgmap.activitys.complete_org_info;

import android.arch.lifecycle.MutableLiveData;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;
import com.brarerio.vgmap.bean.OrgInfoBean;

import retrofit2.Callback;

interface CompleteOrgInfoContract {
    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {
        MutableLiveData<OrgInfoBean> getOrgInfoBeanMutableLiveData();

        void getOrgInfo(String rbiid);

        void editOrgInfo(String rbiid, OrgInfoBean.InfoBean infoBean, Callback callback);
    }
}
