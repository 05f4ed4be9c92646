/*
 * Saves an organisation's top and hobby label strings through OrgEditDataSource. It shows a hud
 * before the request and dismisses it when the reply or failure arrives. The view is bound in the
 * constructor; every callback first checks isViewFinish and leaves a closed view alone, hud
 * included.
 */
package com.brarerio.vgmap.activitys.main.fragment.recommend_new_v2.activity.org_edit;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.OrgEditDataSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrgEditPresenter implements OrgEditContract.Presenter {
    private OrgEditContract.View mView;
    private OrgEditDataSource dataSource;

    /**
     * Registers itself with the view at construction.
     */
    public OrgEditPresenter(OrgEditContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
        dataSource = new OrgEditDataSource();
    }

    @Override
    public void start() {

    }

    @Override
    public void saveTopAndHobbyLabel(String orgTabLidLabelString, String hobbyLidLabelString) {
        mView.showHud("保存中...");
        dataSource.saveTopAndHobbyLabel(orgTabLidLabelString, hobbyLidLabelString, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                if (mView.isViewFinish()) {
                    return;
                }
                // The hud is dismissed before the outcome is shown, on success and on both error
                // paths, so it is gone before the toast or the success handling runs.
                mView.dismissHud();
                BaseResponseBean bean = response.body();
                // A null body gets the same fixed network message as onFailure.
                if (bean == null) {
                    mView.toToastMsg("当前网络不可用或连接不到服务器");
                } else if (bean.isSucceed()) {
                    mView.saveSuccess();
                } else {
                    mView.toToastMsg(bean.errmsg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                if (mView.isViewFinish()) {
                    return;
                }
                mView.dismissHud();
                mView.toToastMsg("当前网络不可用或连接不到服务器");
            }
        });
    }
}
