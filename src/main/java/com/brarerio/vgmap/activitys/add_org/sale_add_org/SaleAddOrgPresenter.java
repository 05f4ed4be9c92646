/*
 * Drives the add-organization submit: commit gets a token from UserRepository and, on success,
 * sends the form through SaleAddOrgDataSource with that token. The HUD is shown at the start, and
 * every failure path hides it and shows a toast. A callback that arrives after the view has
 * finished touches no UI.
 */
package com.brarerio.vgmap.activitys.add_org.sale_add_org;

import com.brarerio.vgmap.bean.AddOrgResponseBean;
import com.brarerio.vgmap.bean.TokenBean;
import com.brarerio.vgmap.data.SaleAddOrgData;
import com.brarerio.vgmap.data.SaleAddOrgDataSource;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.utils.ViewUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaleAddOrgPresenter implements SaleAddOrgContract.Presenter {

    private SaleAddOrgContract.View mView ;

    private SaleAddOrgDataSource dataSource;

    private GpsManager gpsManager;

    @Override
    public void addOrg(SaleAddOrgData data,String token, Callback callback) {
        dataSource.saleAddOrg(data,token,callback);
    }

    /**
     * Registers itself with the view, so creating this presenter is enough to wire the screen.
     */
    public SaleAddOrgPresenter(SaleAddOrgContract.View mView) {
        this.mView = mView;
        dataSource = new SaleAddOrgDataSource();
        this.mView.setPresenter(this);
        gpsManager = new GpsManager(mView.getContext());
    }

    @Override
    public void start() {

    }

    @Override
    public String getSaveDistrict() {
        return gpsManager.getSaveDistrict();
    }

    @Override
    public void commit(SaleAddOrgData data) {
        // The HUD stays visible across both requests and is hidden only when one of them ends.
        mView.setHudShowing(true);

        UserRepository.getInstance().getToken(new Callback<TokenBean>() {
            @Override
            public void onResponse(Call<TokenBean> call, Response<TokenBean> response) {
                // A finished view is left alone, so nothing is shown on a closed screen.
                if(ViewUtils.isViewFinish(mView))return;
                TokenBean bean = response.body();
                if(bean!=null){
                    if(bean.isSucceed()){
                        // On a successful token the second request starts, and the HUD stays up
                        // until it answers.
                        requestData(bean.token,data);
                    }else {
                        mView.setHudShowing(false);
                        mView.toastCenter("获取token失败："+bean.errmsg);
                    }
                }else {
                    mView.setHudShowing(false);
                    mView.toastCenter("获取token失败");
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if(ViewUtils.isViewFinish(mView))return;
                mView.setHudShowing(false);
                mView.toastCenter("当前网络不可用或连接不到服务器");
            }
        });
    }

    private void requestData(String token, SaleAddOrgData data){
        addOrg(data,token, new Callback<AddOrgResponseBean>() {
            @Override
            public void onResponse(Call<AddOrgResponseBean> call, Response<AddOrgResponseBean> response) {
                if(ViewUtils.isViewFinish(mView))return;
                AddOrgResponseBean bean = response.body();
                // The HUD is hidden before any outcome is reported, whatever the body holds.
                mView.setHudShowing(false);
                if(bean!=null&&bean.isSucceed()){
                    mView.toastCenter("添加成功!");
                    mView.sendAddSucceedEventAndFinish(bean);
                }else if(bean!=null){
                    // A failure from the server shows the server's own error message.
                    mView.toastCenter(bean.errmsg);
                }else {
                    mView.toastCenter("添加失败");
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if(ViewUtils.isViewFinish(mView))return;
                mView.setHudShowing(false);
                // A transport failure shows the exception's localized message.
                mView.toastCenter(t.getLocalizedMessage());
            }
        });
    }
}
