/*
 * Pairs the third add-organization screen with its presenter. The view shows a progress HUD,
 * toasts and a success hint, toggles the next control and opens step four. The presenter sends and
 * verifies a phone code, maps the chosen identity to a role id, then either submits the
 * organization or passes the data on to step four.
 */
package com.brarerio.vgmap.activitys.add_org.three;

import android.support.annotation.NonNull;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;
import com.brarerio.vgmap.data.AddOrgBasicInforData;

import retrofit2.Callback;

interface AddOrgBasicInfoThreeContract {
    
    interface View extends BaseView<Presenter>{
        void setHudShowing(boolean isShowing);
        void toastCenter(@NonNull String hint);

        void showOrgAddHint();

        //设置btn是否可点击
        void setTvNextEnable(boolean bool);

        void toFourActivity(AddOrgBasicInforData addOrgBasicInforData);
    }
    interface Presenter extends BasePresenter{
        void getCode(@NonNull String phone,@NonNull String phoneStatus);
        void checkCodeThanCommit(@NonNull String phone, @NonNull String code, @NonNull String name);//校验验证码

        void addOrg(String unionid,String token, Callback callback);

        void changeRoleIdWithUserClickIndex(int index);

        String getRoleid();
        void commit(@NonNull String phone, @NonNull String name);
    }
}
