/*
 * Pairs the add-organization view and presenter: the view exposes context, progress, toasts and
 * the success exit, and the presenter exposes the saved district and the submit flow.
 */
package com.brarerio.vgmap.activitys.add_org.sale_add_org;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;
import com.brarerio.vgmap.bean.AddOrgResponseBean;
import com.brarerio.vgmap.data.SaleAddOrgData;

import retrofit2.Callback;

interface SaleAddOrgContract {
    interface View extends BaseView<SaleAddOrgContract.Presenter>{
        Context getContext();
        void setHudShowing(boolean isShow);
        void toastCenter(@NonNull String text);
        void sendAddSucceedEventAndFinish(@NonNull AddOrgResponseBean bean);
    }

    interface Presenter extends BasePresenter{
        /**
         * Sends the form with an already obtained token; commit gets the token itself and then
         * uses this.
         */
        void addOrg(SaleAddOrgData data, String token, Callback callback);

        String getSaveDistrict();

        void commit(SaleAddOrgData data);
    }
}
