/*
 * Drives the third add-organization step over one shared AddOrgBasicInforData, whose roleid
 * decides the flow. checkCodeThanCommit verifies the code and on success calls commit. With an
 * empty roleid, commit fills the contact fields and fetches a token, and requestData submits
 * through addOrg. A non-empty roleid copies name and phone into the data and moves the view to
 * step four. Every callback returns early once ViewUtils.isViewFinish reports the view finished.
 * While the view is alive, each branch that ends the flow hides the HUD that checkCodeThanCommit
 * shows.
 */
package com.brarerio.vgmap.activitys.add_org.three;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brarerio.vgmap.api.AddOrgApi;
import com.brarerio.vgmap.api.LoginApi;
import com.brarerio.vgmap.bean.AddOrgResponseBean;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.TokenBean;
import com.brarerio.vgmap.data.AddOrgBasicInforData;
import com.brarerio.vgmap.data.AddOrgDataSource;
import com.brarerio.vgmap.data.LoginDataSource;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.ViewUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddOrgBasicInfoThreePresenter implements AddOrgBasicInfoThreeContract.Presenter {
    /**
     * Per-presenter data sources: loginSource sends and checks codes, dataSource submits the
     * organization.
     */
    private LoginDataSource loginSource = new LoginDataSource();
    private AddOrgDataSource dataSource = new AddOrgDataSource();
    private AddOrgBasicInfoThreeContract.View mView;
    /**
     * Received from the activity and edited in place by changeRoleIdWithUserClickIndex and commit,
     * so the object later handed to toFourActivity carries those edits.
     */
    private AddOrgBasicInforData addOrgBasicInforData;

    public AddOrgBasicInfoThreePresenter(AddOrgBasicInfoThreeContract.View mView, AddOrgBasicInforData addOrgBasicInforData) {
        this.addOrgBasicInforData = addOrgBasicInforData;
        this.mView = mView;
        // The view's mPresenter is set here, inside the constructor; the activity keeps no other
        // reference to this object.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getCode(@NonNull String phone,@NonNull String phoneStatus) {
        // The outcome only produces a toast; a response without a body is dropped with no
        // feedback.
        loginSource.getcode(phone, phoneStatus,new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean bean;
                if(ViewUtils.isViewFinish(mView)){
                    return;
                }

                if((bean = response.body()) == null){
                    return;
                }

                if(bean.isSucceed()){
                    mView.toastCenter("发送成功!");
                }else{
                    mView.toastCenter("请求失败："+bean.errmsg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                if(ViewUtils.isViewFinish(mView)){
                    return;
                }

                mView.toastCenter("请求失败：当前网络不可用或连接不到服务器");
            }
        });
    }

    @Override
    public void checkCodeThanCommit(@NonNull final String phone,@NonNull String code,@NonNull final String name) {
        // The HUD stays up through the check and, on success, through commit's token fetch and
        // submission.
        mView.setHudShowing(true);

        loginSource.checkCode(phone, code, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean bean;
                if(ViewUtils.isViewFinish(mView)){
                    return;
                }

                if((bean = response.body())==null){
                    mView.setHudShowing(false);
                    mView.toastCenter("校验验证码错误：当前网络不可用或连接不到服务器");
                    return;
                }

                if(bean.isSucceed()){
                    // Success goes straight into commit, which decides by roleid whether to submit
                    // now or open step four.
                    commit(phone, name);
                }else{
                    mView.toastCenter("校验验证码错误："+bean.errmsg);
                    mView.setHudShowing(false);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                if(ViewUtils.isViewFinish(mView)){
                    return;
                }

                mView.setHudShowing(false);
                mView.toastCenter("校验验证码错误：当前网络不可用或连接不到服务器");
            }
        });

    }

    @Override
    public void addOrg(String unionid,String token, Callback callback) {
        // An empty roleid (identity position 2) uses normalAddorg, and any other roleid uses
        // addorg; the two take unionid, token and callback in different argument orders.
        if(TextUtils.isEmpty(addOrgBasicInforData.roleid)){
            dataSource.normalAddorg(addOrgBasicInforData, callback,unionid,token);
        }else {
            dataSource.addorg(addOrgBasicInforData, unionid,token, callback);
        }
    }

    @Override
    public void changeRoleIdWithUserClickIndex(int index) {
        // Position 0 gives "09", 1 gives "05" and 2 gives an empty string; any other index leaves
        // roleid unchanged. The empty value is what sends commit and addOrg down the
        // direct-submission path.
        switch (index){
            case 0://机构法人/老板/店长
                addOrgBasicInforData.roleid ="09";
                break;
            case 1://机构一般管理人员
                addOrgBasicInforData.roleid ="05";
                break;
            case 2://学员/家长/路人
                addOrgBasicInforData.roleid ="";
                break;
            default:
                break;
        }
    }

    @Override
    public String getRoleid() {
        return addOrgBasicInforData.roleid;
    }

    @Override
    public void commit(@NonNull String phone,@NonNull String name) {
        // With an empty roleid the phone and name are stored as rbicreatephone and contractname,
        // and chancetype is set to CHANCE_TYPE_NORMAL before the token request that leads to
        // submission.
        if(TextUtils.isEmpty(addOrgBasicInforData.roleid)){
            addOrgBasicInforData.rbicreatephone = phone;
            addOrgBasicInforData.contractname = name;
            addOrgBasicInforData.chancetype = AddOrgApi.CHANCE_TYPE_NORMAL;
            UserRepository.getInstance().getToken(new Callback<TokenBean>() {
                @Override
                public void onResponse(Call<TokenBean> call, Response<TokenBean> response) {
                    if(ViewUtils.isViewFinish(mView)){
                        return;
                    }
                    TokenBean tokenBean;
                    if((tokenBean = response.body())==null){
                        mView.setHudShowing(false);
                        mView.toastCenter("获取token失败");
                        return;
                    }

                    if(tokenBean.isSucceed()){
                        requestData(tokenBean.token);
                    }else{
                        mView.setHudShowing(false);
                        mView.toastCenter("获取token失败："+tokenBean.errmsg);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if(ViewUtils.isViewFinish(mView)){
                        return;
                    }

                    mView.setHudShowing(false);
                    mView.toastCenter("当前网络不可用或连接不到服务器");
                }
            });
        } else {
            // Any non-empty roleid skips submission: the HUD is hidden, name fills both uname and
            // manager, and the same object goes to step four.
            mView.setHudShowing(false);
            addOrgBasicInforData.uname = name;
            addOrgBasicInforData.manager = addOrgBasicInforData.uname;
            addOrgBasicInforData.phone = phone;
            mView.toFourActivity(addOrgBasicInforData);
        }
    }

    private void requestData(String token) {
        // unionid is passed as null; only the freshly fetched token accompanies the data.
        addOrg(null, token, new Callback<AddOrgResponseBean>() {
            @Override
            public void onResponse(Call<AddOrgResponseBean> call, Response<AddOrgResponseBean> response) {

                if (ViewUtils.isViewFinish(mView)) {
                    return;
                }

                AddOrgResponseBean bean = response.body();
                // The HUD is hidden before the null check, so both the empty-body branch and the
                // result branches leave it closed.
                mView.setHudShowing(false);
                if (bean == null) {
                    mView.toastCenter("提交失败");
                    return;
                }

                if (bean.isSucceed()) {
                    // On success the login is refreshed with the stored creator phone and returned
                    // authId under IDENTY_STU, the hint is shown, and the next controls are
                    // disabled against a second submission.
                    UserRepository.getInstance().refreshLogin(addOrgBasicInforData.rbicreatephone, bean.authId, LoginApi.IDENTY_STU);
                    mView.showOrgAddHint();
                    mView.setTvNextEnable(false);
                } else {
                    mView.toastCenter(bean.errmsg);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (ViewUtils.isViewFinish(mView)) {
                    return;
                }

                mView.setHudShowing(false);
                mView.toastCenter("当前网络不可用或连接不到服务器");
            }
        });
    }
}
