/*
 * Sends an import request through ImportOrgDataSource and turns the asynchronous reply into one of
 * two view calls: an error message or enabling sharing. The view is bound in the constructor. Each
 * callback first asks isFinish, so a closed screen is left untouched.
 */
package com.brarerio.vgmap.activitys.main.fragment.map.edit_mainpage.fragment.edit_main.copy_orglsit;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.ImportOrgDataSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CopyOrgListMainPresenter implements CopyOrgListMainContract.Presenter {
    private CopyOrgListMainContract.View mView;
    private ImportOrgDataSource dataSource;

    /**
     * Registers itself with the view at construction.
     */
    public CopyOrgListMainPresenter(CopyOrgListMainContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
        dataSource = new ImportOrgDataSource();
    }

    @Override
    public void start() {

    }

    /**
     * On success the chosen organisation's profile is now shared by the target, which the view
     * is told through setShareEnable(true).
     */
    @Override
    public void importOrgByRbiid(String fromRbiid, String rbiid, String orgid) {
        dataSource.importOrgByRbiid(fromRbiid, rbiid, orgid, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                // The reply may arrive after the screen has closed; returning here keeps the
                // callback from touching a finished view.
                if (mView.isFinish()) {
                    return;
                }
                BaseResponseBean bean = response.body();
                // A missing body, as Retrofit gives for an unsuccessful HTTP status, is reported
                // with the same fixed network message as a transport failure.
                if (bean == null) {
                    mView.showErros("当前网络不可用或连接不到服务器");
                } else if (bean.isSucceed()) {
                    mView.setShareEnable(true);
                } else {
                    mView.showErros(bean.errmsg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                if (!mView.isFinish()) {
                    mView.showErros("当前网络不可用或连接不到服务器");
                }
            }
        });
    }
}
