package com.brarerio.vgmap.activitys.add_org.five;

import android.support.annotation.NonNull;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;
import com.brarerio.vgmap.bean.AddOrgResponseBean;
import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Callback;

/**
 * Contract of step five: referrer phone and source, then the organisation is submitted.
 */
interface AddOrgBasicInfoFiveContract {

    interface View extends BaseView<Presenter> {
        void toastCenter(@NonNull String msg);

        void setCommitButtonEnableState(boolean isEnable);

        void setHudShowing(boolean isShow);

        void setTvSkipEnableState(boolean isEnable);

        void finishView();

        /**
         * Called once the organisation has been added.
         */
        void showEnsureReminder(AddOrgResponseBean response);
    }

    interface Presenter extends BasePresenter {
        /**
         * Skip sends no referrer phone and no source.
         */
        void commit(boolean isSkip, String phone, String sourceLabel);

        void orgmutualcreditensure(String authId, String toorgid, String orgids, String msg, Callback<BaseResponseBean> callback);

        void updateSourceTypeWithClickIndex(int index, String[] sources);
    }
}
