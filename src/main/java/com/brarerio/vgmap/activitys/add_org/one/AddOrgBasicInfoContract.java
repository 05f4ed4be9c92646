/*
 * Declares the two sides of the first add-organisation page: the view shows toasts and opens the
 * next page, and the presenter supplies the saved district and builds the page data.
 */
package com.brarerio.vgmap.activitys.add_org.one;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;
import com.brarerio.vgmap.data.AddOrgBasicInforData;

/**
 * Description：增加机构基本信息第一页 接口
 */

interface AddOrgBasicInfoContract {
    interface View extends BaseView<Presenter> {
       /**
        * Lets the presenter build its GpsManager from the view's context.
        */
       Context getContext();

       void toastCenter (@NonNull String text);



       void toAddOrgBasicInfoThree(@NonNull AddOrgBasicInforData addOrgBasicInforThreeData);



    }
    interface Presenter extends BasePresenter{

        /**
         * 获取默认地区
         */
        String getSaveDistrict();

        /**
         * 逻辑保存
         * @param oname
         * @param lid
         * @param district
         * @param address
         * @param contphone
         * @param otype
         */
        void logicjudge(@NonNull String oname, @NonNull String lid, @NonNull String district, @NonNull String address, @NonNull String contphone, @NonNull String otype);
    }
}
