package com.brarerio.vgmap.activitys.complete_org_info.subview.base_info;

import android.arch.lifecycle.MutableLiveData;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgInfoBean;
import com.brarerio.vgmap.data.OrgDetailDataSource;
import com.brarerio.vgmap.data.OrgInfoDataSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the org edit, hide/show and stop-service requests, and reports each outcome to the view.
 */
public class CompleteOrgBaseInfoPresenter implements CompleteOrgBaseInfoContract.Presenter {
    private CompleteOrgBaseInfoContract.View mView;
    private OrgInfoDataSource dataSource ;
    private OrgDetailDataSource orgDetailDataSource;
    private MutableLiveData<OrgInfoBean> orgInfoBeanMutableLiveData =new MutableLiveData<>();
    public CompleteOrgBaseInfoPresenter(CompleteOrgBaseInfoContract.View mView){
        this.mView=mView;
        // Registers itself with the view during construction, so the view has its presenter as
        // soon as this object exists.
        this.mView.setPresenter(this);
        dataSource=new OrgInfoDataSource();
        orgDetailDataSource=new OrgDetailDataSource();
    }
    @Override
    public void start() {

    }

    @Override
    public void editOrgInfo(String orgid, OrgInfoBean.InfoBean infoBean, Callback callback) {
        // The caller's callback gets the response directly, and the view is not notified here.
        dataSource.editOrgInfo(orgid,infoBean,callback);
    }
    @Override
    public void setOrgHidden(String orgId, String userId,String status) {
        dataSource.setOrgHidden(orgId, userId,status,new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                 BaseResponseBean bean =response.body();
                 // A null body, as Retrofit gives for a non-2xx response, leads to no call on the
                 // view at all.
                 if(bean!=null){
                     if(bean.isSucceed()){
                         // Only "00" counts as shown; every other status value is treated as
                         // hidden.
                         if(status.equals("00")){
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
                  // Network or transport failure. All three requests here use the same message.
                  mView.error("当前网络不可用或连接不到服务器");
            }
        });
    }

    @Override
    public void setOrgOff(String userId, String orgId, String type, String cityId, String areaId, String gpsx, String gpsy, String mobile, String force) {
        // This passes force through and reports success with orgDelete. requestOrgOff sends no
        // force value and reports with orgRequestDelete.
        orgDetailDataSource.deleteOthersOrg(userId, orgId,type,cityId,areaId,gpsx,gpsy,mobile,force,
                new Callback<BaseResponseBean>() {
                    @Override
                    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                        BaseResponseBean bean = response.body();
                        // A succeeded body goes to orgDelete, a failed body shows its errmsg, and
                        // a null body is ignored.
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
    public void requestOrgOff(String userId, String orgId, String type, String cityId, String areaId, String gpsx, String gpsy, String mobile) {
        orgDetailDataSource.deletMyOrg(userId, orgId,type,cityId,areaId,gpsx,gpsy,mobile,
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
