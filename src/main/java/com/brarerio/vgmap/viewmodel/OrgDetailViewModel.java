/*
 * Gathers the organization detail calls over four data sources. These cover loading the detail for
 * rbiid with a current gps, mutual credit calls, adding and removing a concern, read or share
 * counts, message check and add, orders, adding a user and deleting an organization. Reads return
 * LiveData and writes forward the caller's Callback, except readorshareNum, which supplies its
 * own. The auth id and the login-code request go through UserRepository.getInstance(), the same
 * path LoginViewModel uses.
 */
package com.brarerio.vgmap.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.brarerio.vgmap.bean.AddUserBean;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.CheckMessageBean;
import com.brarerio.vgmap.bean.MyOrgCanCreditInsurBean;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.data.AddOderDataSouce;
import com.brarerio.vgmap.data.CheckMessageDataSource;
import com.brarerio.vgmap.data.OrgDetailDataSource;
import com.brarerio.vgmap.data.OrgMutuaCreditEnsureDataSource;
import com.brarerio.vgmap.data.UserRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrgDetailViewModel extends ViewModel {

    private OrgDetailDataSource detailDataSource = new OrgDetailDataSource();
    private OrgMutuaCreditEnsureDataSource mutuaCreditEnsureDataSource = new OrgMutuaCreditEnsureDataSource();
    private CheckMessageDataSource checkMessageDataSource = new CheckMessageDataSource();
    private AddOderDataSouce addOderDataSouce = new AddOderDataSouce();

    public LiveData<OrgDetailBean> getOrgDetail(int rbiid, String nowgps) {
        // rbiid is an int here, while every other rbiid parameter in this class is a String.
        return detailDataSource.getOrgDetail(rbiid, nowgps);
    }


    public void orgmutualcreditensure(String authid,
                                      String toorgid,
                                      String orgids,
                                      String mesg,
                                      Callback<BaseResponseBean> callback) {
        mutuaCreditEnsureDataSource.orgmutualcreditensure(authid, toorgid, orgids, mesg, callback);
    }

    public void readorshareNum(String type, String rbiid) {
        // Both callback bodies are empty, so the response and any failure are dropped, and callers
        // cannot learn whether the call succeeded.
        detailDataSource.readorshareNum(type, rbiid, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {

            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {

            }
        });
    }

    public LiveData<MyOrgCanCreditInsurBean> myorgCanCreditInsur(String toorgid) {
        // The auth id is taken from UserRepository at call time rather than passed in, unlike
        // orgmutualcreditensure, which takes authid from the caller.
        return mutuaCreditEnsureDataSource.myorgCanCreditInsur(UserRepository.getInstance().getAuthId(), toorgid);

    }

    public void addmyConcern(String rbiid, Callback<BaseResponseBean> callback) {
        detailDataSource.addmyConcern(rbiid, callback);
    }

    public void delRbiMyConcern(String rbiid, Callback<BaseResponseBean> callback) {
        detailDataSource.delRbiMyConcern(rbiid, callback);
    }

    public LiveData<CheckMessageBean> checkMeassage() {
        return checkMessageDataSource.checkMessage();
    }

    public void addMessage(String age, String sex, Callback<BaseResponseBean> callback) {
        checkMessageDataSource.addMessage(age, sex, callback);
    }


    public void addOder(String mobileno, String message, String devicecode, String rbiid, String type, Callback<BaseResponseBean> callback) {
        addOderDataSouce.addOder(mobileno, message, devicecode, rbiid, type, callback);
    }

    public void addUser(String mobileno, String smscode, String age, String sex, Callback<AddUserBean> callback) {
        // The result type is AddUserBean rather than BaseResponseBean, so callers need a
        // differently typed callback here.
        addOderDataSouce.addUser(mobileno, smscode, age, sex, callback);
    }

    public void getCode(String mobileno, Callback<BaseResponseBean> responseCallback) {
        // Uses UserRepository's sendLoginCode, the same request LoginViewModel.getCode makes, not
        // a data-source field.
        UserRepository.getInstance().sendLoginCode(mobileno, responseCallback);
    }

    public void deleteorg(String rbiid, String rbioname, Callback<BaseResponseBean> callback) {
        detailDataSource.deleteorg(rbiid, rbioname, callback);
    }
}
