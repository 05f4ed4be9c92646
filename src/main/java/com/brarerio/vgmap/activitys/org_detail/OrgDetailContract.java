/*
 * Declares the view–presenter pair for the organization detail screen. The presenter exposes
 * detail data as LiveData, which the view observes after calling getOrgDetail. It also runs
 * follow, message, order, account, deletion, claim and mutual-credit actions. Most actions take a
 * Retrofit Callback from the caller, so their results go straight back to the view, while a few
 * queries return LiveData instead.
 */
package com.brarerio.vgmap.activitys.org_detail;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;
import com.brarerio.vgmap.bean.AddUserBean;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.CheckMessageBean;
import com.brarerio.vgmap.bean.MyOrgCanCreditInsurBean;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.bean.UserBean;

import retrofit2.Callback;

interface OrgDetailContract {
    /**
     * The view only has to accept its presenter; all data reaches it through LiveData and through
     * the callbacks passed into presenter methods.
     */
    interface View extends BaseView<Presenter>{}

    interface Presenter extends BasePresenter{
        /**
         * Returns the same instance on every call, so the view can observe it once and receive
         * each later getOrgDetail result.
         */
        MutableLiveData<OrgDetailBean> getOrgDetailLiveData();
        void getOrgDetail(int rbiid, String nowgps);
        void orgmutualcreditensure(String authId, String toorgid, String orgids, String msg, Callback<BaseResponseBean> callback);
        void readorshareNum(String type, String rbiid);
        LiveData<MyOrgCanCreditInsurBean> myorgCanCreditInsur(String toorgid);
        void addmyConcern(String rbiid, Callback<BaseResponseBean> callback);
        void delRbiMyConcern(String rbiid, Callback<BaseResponseBean> callback);
        LiveData<CheckMessageBean> checkMeassage();
        void addMessage(String rbiid, String content, Callback<BaseResponseBean> callback);
        void addOder(String orgid, String name, String mobliephone, String address, String remark,
                     String couteseid, String teacherid, String couponsid, int orgrenderprice, Callback<BaseResponseBean> callback);
        void addUser(String nickname, String account, String pwd, String vscode, Callback<AddUserBean> callback);
        void getCode(String account, Callback<BaseResponseBean> callback);
        void deleteorg(String rbiid, String rbioname, Callback<BaseResponseBean> callback);
        LiveData<UserBean> login(String account, String pwd, String remark);
        void deletMyOrg(String rbiid, String oname, String orgid, String rubbishtype, String msg, Callback<BaseResponseBean> callback);
        void deleteOthersOrg(String type, String rbiid, String oname, String orgid, String rubbishtype, String msg,
                             Callback<BaseResponseBean> callback);
        void claimOrg(String authId, String rbiid, Callback<BaseResponseBean> callback);
    }
}
