/*
 * Implements the detail-screen presenter by forwarding each action to one of four data sources or
 * to the UserRepository singleton. Only getOrgDetail keeps state: its result, or a built error
 * bean on failure, is pushed into one MutableLiveData that the view observes. Other calls either
 * hand the caller's Callback straight through or return the data source's LiveData unchanged.
 * Several requests add the current auth id from UserRepository themselves, while claimOrg and
 * orgmutualcreditensure take it from the caller.
 */
package com.brarerio.vgmap.activitys.org_detail;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.brarerio.vgmap.bean.AddUserBean;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.CheckMessageBean;
import com.brarerio.vgmap.bean.MyOrgCanCreditInsurBean;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.bean.UserBean;
import com.brarerio.vgmap.data.AddOderDataSouce;
import com.brarerio.vgmap.data.CheckMessageDataSource;
import com.brarerio.vgmap.data.OrgDetailDataSource;
import com.brarerio.vgmap.data.OrgMutuaCreditEnsureDataSource;
import com.brarerio.vgmap.data.UserRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrgDetailPresenter implements OrgDetailContract.Presenter{

    private OrgDetailContract.View mView;
    private MutableLiveData<OrgDetailBean> orgDetailBeanMutableLiveData = new MutableLiveData<>();
    private OrgDetailDataSource detailDataSource;
    private OrgMutuaCreditEnsureDataSource mutuaCreditEnsureDataSource;
    private CheckMessageDataSource checkMessageDataSource;
    private AddOderDataSouce addOderDataSouce;

    /**
     * Registration with the view happens in the constructor, so the view has its presenter as soon
     * as this object exists; each presenter owns new data-source instances.
     */
    public OrgDetailPresenter(OrgDetailContract.View view){
        this.mView=view;
        this.mView.setPresenter(this);
        detailDataSource=new OrgDetailDataSource();
        mutuaCreditEnsureDataSource=new OrgMutuaCreditEnsureDataSource();
        checkMessageDataSource=new CheckMessageDataSource();
        addOderDataSouce=new AddOderDataSouce();
    }

    @Override
    public void start() {

    }

    @Override
    public MutableLiveData<OrgDetailBean> getOrgDetailLiveData() {
        return orgDetailBeanMutableLiveData;
    }

    @Override
    public void getOrgDetail(int rbiid, String nowgps) {
        detailDataSource.getOrgDetail(rbiid, nowgps, new Callback<OrgDetailBean>() {
            @Override
            public void onResponse(Call<OrgDetailBean> call, Response<OrgDetailBean> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, so observers can
                // receive null here as well as a bean.
                orgDetailBeanMutableLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<OrgDetailBean> call, Throwable t) {
                // A failure becomes a bean with only errmsg set, so it reaches the same observer
                // as a success, carrying a fixed network-error message.
                OrgDetailBean bean=new OrgDetailBean();
                bean.errmsg="当前网络不可用或连接不到服务器";
                orgDetailBeanMutableLiveData.setValue(bean);
            }
        });
    }

    @Override
    public void orgmutualcreditensure(String authId, String toorgid, String orgids, String msg, Callback<BaseResponseBean> callback) {
        mutuaCreditEnsureDataSource.orgmutualcreditensure(authId,toorgid,orgids,msg,callback);
    }

    @Override
    public void readorshareNum(String type, String rbiid) {
        // Both callbacks are empty, so the outcome of this request never reaches the view, whether
        // it succeeds or fails.
        detailDataSource.readorshareNum(type, rbiid, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {

            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {

            }
        });
    }

    @Override
    public LiveData<MyOrgCanCreditInsurBean> myorgCanCreditInsur(String toorgid) {

        // The auth id comes from the logged-in user in UserRepository, not from the caller.
        return mutuaCreditEnsureDataSource.myorgCanCreditInsur(UserRepository.getInstance().getAuthId(), toorgid);
    }

    @Override
    public void addmyConcern(String rbiid, Callback<BaseResponseBean> callback) {
        detailDataSource.addmyConcern(rbiid, callback);
    }

    @Override
    public void delRbiMyConcern(String rbiid, Callback<BaseResponseBean> callback) {
        detailDataSource.delRbiMyConcern(rbiid, callback);
    }

    @Override
    public LiveData<CheckMessageBean> checkMeassage() {
        return checkMessageDataSource.checkMessage();
    }

    @Override
    public void addMessage(String rbiid, String content, Callback<BaseResponseBean> callback) {
        checkMessageDataSource.addMessage(rbiid,content,callback);
    }

    @Override
    public void addOder(String rbiid, String rcvname, String dhuniontel, String clientaddr, String rmemo, String rbcid, String teacherid, String couponsid, int orgrenderprice, Callback<BaseResponseBean> callback) {
        // Arguments are passed on by position; the parameter names here differ from the
        // contract's, but the order matches, with the organization id first and the price and
        // callback last.
        addOderDataSouce.addOder(rbiid, rcvname, dhuniontel, clientaddr, rmemo, rbcid,teacherid,couponsid,orgrenderprice,callback);
    }

    @Override
    public void addUser(String uniontel, String pwd, String rparentid, String rmemo, Callback<AddUserBean> callback) {
        // Forwarded by position, so the contract's nickname, account, pwd and vscode arrive here
        // as uniontel, pwd, rparentid and rmemo, in that order.
        addOderDataSouce.addUser(uniontel,pwd,rparentid,rmemo,callback);
    }

    @Override
    public void getCode(String phone, Callback<BaseResponseBean> callback) {
        UserRepository.getInstance().sendLoginCode(phone, callback);
    }

    @Override
    public void deleteorg(String rbiid, String rbioname, Callback<BaseResponseBean> callback) {
        detailDataSource.deleteorg(rbiid, rbioname, callback);
    }

    @Override
    public LiveData<UserBean> login(String account, String pwd, String vscode) {
        // Returns the repository's LiveData directly; the third argument, declared as remark in
        // the contract, is forwarded unchanged.
        return UserRepository.getInstance().login(account,pwd,vscode);
    }

    @Override
    public void deletMyOrg(String rbiid, String oname, String orgid, String rubbishtype, String msg,
                           Callback<BaseResponseBean> callback) {
        // The current auth id is inserted after orgid, and the last two arguments are always
        // "01" and an empty string.
        detailDataSource.deletMyOrg(rbiid, oname, orgid, UserRepository.getInstance().getAuthId(), rubbishtype, msg, "01", "", callback);
    }

    @Override
    public void deleteOthersOrg(String type, String rbiid, String oname, String orgid, String rubbishtype, String msg,
                          Callback<BaseResponseBean> callback){
        // Unlike deletMyOrg, the auth id goes first, ahead of type, and the same fixed "01" and
        // empty-string values fill the last two slots.
        detailDataSource.deleteOthersOrg(UserRepository.getInstance().getAuthId(), type, rbiid, oname, orgid, rubbishtype, msg, "01", "", callback);
    }

    @Override
    public void claimOrg(String authId, String rbiid, Callback<BaseResponseBean> callback) {
        // The caller supplies authId here, whereas the two deletion calls read it from
        // UserRepository.
        detailDataSource.claimOrg(authId, rbiid, callback);
    }
}
