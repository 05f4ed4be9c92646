/*
 * Turns the base-info screen's hide and stop-service requests into network calls and reports each
 * outcome to the view. The constructor registers itself with the view and creates the two data
 * sources it calls through. Hiding and both stop-service calls wrap their own Retrofit callbacks:
 * a successful body goes to the matching view callback, an unsuccessful body sends its errmsg to
 * error, and a transport failure sends a fixed network message. Editing skips this layer and hands
 * the caller's callback straight to the data source.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.base_info;

import android.arch.lifecycle.MutableLiveData;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgInfoBean;
import com.brarerio.vgmap.data.OrgDetailDataSource;
import com.brarerio.vgmap.data.OrgInfoDataSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteOrgBaseInfoPresenter implements CompleteOrgBaseInfoContract.Presenter {
    private CompleteOrgBaseInfoContract.View mView;
    private OrgInfoDataSource dataSource ;
    private OrgDetailDataSource orgDetailDataSource;
    private MutableLiveData<OrgInfoBean> orgInfoBeanMutableLiveData =new MutableLiveData<>();
    public CompleteOrgBaseInfoPresenter(CompleteOrgBaseInfoContract.View mView){
        this.mView=mView;
        // setPresenter runs before the two data sources are created, so the view must not issue
        // requests from inside setPresenter.
        this.mView.setPresenter(this);
        dataSource=new OrgInfoDataSource();
        orgDetailDataSource=new OrgDetailDataSource();
    }
    /**
     * Does nothing; no request is made when the screen starts.
     */
    @Override
    public void start() {

    }

    @Override
    public void editOrgInfo(String rbiid, OrgInfoBean.InfoBean infoBean, Callback callback) {
        // The caller's callback receives the raw response, so success, error and network-failure
        // handling for edits lives with the caller, not here.
        dataSource.editOrgInfo(rbiid,infoBean,callback);
    }
    @Override
    public void setOrgHidden(String authId, String rbiid,String ishidden) {
        dataSource.setOrgHidden(authId, rbiid,ishidden,new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                 BaseResponseBean bean =response.body();
                 // A response with no body, as Retrofit gives for a non-2xx HTTP status, reaches
                 // no view callback at all, so the view gets neither success nor error.
                 if(bean!=null){
                     if(bean.isSucceed()){
                         // Only "00" counts as shown; every other ishidden value is treated as
                         // hidden.
                         if(ishidden.equals("00")){
                             mView.orgShow();
                         }else {
                             mView.orgHidden();
                         }
                     }else{
                         mView.error(bean.errmsg);
                     }
                 }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                  // Any transport failure, such as no connection or a timeout, ends here with one
                  // fixed message.
                  mView.error("当前网络不可用或连接不到服务器");
            }
        });
    }

    @Override
    public void setOrgOff(String authId, String type, String rbiid, String oname, String orgid, String rubbishtype, String msg, String cidtype, String reasontype) {
        // This goes to deleteOthersOrg and reports success with orgDelete. requestOrgOff goes to
        // deletMyOrg and reports with orgRequestDelete.
        orgDetailDataSource.deleteOthersOrg(authId, type,rbiid,oname,orgid,rubbishtype,msg,cidtype,reasontype,
                new Callback<BaseResponseBean>() {
                    @Override
                    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                        BaseResponseBean bean = response.body();
                        // Success needs both a body and isSucceed; a null body again notifies
                        // nothing.
                        if (bean != null&&bean.isSucceed()) {
                            mView.orgDelete();
                        }else if (bean != null){
                            mView.error(bean.errmsg);
                        }
                    }
                    @Override
                    public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                        mView.error("当前网络不可用或连接不到服务器");
                    }
                });
    }

    @Override
    public void requestOrgOff(String rbiid, String oname, String orgid, String authId, String rubbishtype, String msg, String cidtype, String reasontype) {
        // Handles the response the same way as setOrgOff, but the arguments come in a different
        // order: rbiid, oname and orgid come before authId, and there is no type argument.
        orgDetailDataSource.deletMyOrg(rbiid, oname,orgid,authId,rubbishtype,msg,cidtype,reasontype,
                new Callback<BaseResponseBean>() {
                    @Override
                    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                        BaseResponseBean bean = response.body();
                        if (bean != null&&bean.isSucceed()) {
                            mView.orgRequestDelete();
                        }else if (bean != null){
                            mView.error(bean.errmsg);
                        }
                    }
                    @Override
                    public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                        mView.error("当前网络不可用或连接不到服务器");
                    }
                });
    }
}
