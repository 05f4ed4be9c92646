/*
 * Shows a paged list of credit guarantees that one organization started, and lets the user delete
 * entries. The base list fragment drives paging through getParams, getRequestUrl and handlerData.
 * getParams builds the query from the organization given to setBean. handlerData parses the reply
 * into CreditEnsureBean, fills the adapter and wires each row's delete action to
 * DeleteEnsureMsgDataSource. setBean has to be called before the first request, and
 * onViewBindFinish has to run before any reply arrives, because it creates the data source that
 * the delete action uses.
 */
package com.brarerio.vgmap.activitys.ensure;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.ensure.adapter.CreditEnsureLaunchViewHolder;
import com.brarerio.vgmap.activitys.ensure.adapter.CreditEnsureLaunchadapter;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.CreditEnsureBean;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.data.DeleteEnsureMsgDataSource;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * 担跟担保-我发起的
 */

public class CreditEnsureLaunchFragment extends BaseListFragment<CreditEnsureLaunchadapter> {

    /**
     * Supplies orgid for every request; while it is still null, getParams throws a
     * NullPointerException, so setBean must come first.
     */
    OrgDetailBean.InfoBean bean;
    @BindView(R.id.tv_org_num)
    TextView tvOrgNum;
    private Map<String, String> map = new HashMap<>();
    private DeleteEnsureMsgDataSource dataSource;

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        super.onViewBindFinish(savedInstanceState);
        // The delete callback installed in handlerData reads this field, so it must be assigned
        // before any list reply is handled.
        dataSource = new DeleteEnsureMsgDataSource();
    }

    @Override
    protected Map getParams() {
        // The same map is reused for every page request; authId is removed when logged out.
        map.put("pageNo", String.valueOf(pageNo));
        // orgid is read again on every call, so a later setBean changes the organization from the
        // next requested page on.
        map.put("orgid", bean.orgid);
        if (UserRepository.getInstance().userIsLogin()) {
            map.put("authId", UserRepository.getInstance().getAuthId());
        } else {
            map.remove("authId");
        }
        return map;
    }

    public void setBean(OrgDetailBean.InfoBean bean) {
        this.bean = bean;
    }


    @Override
    protected String getRequestUrl() {
        return "exempt/appMapSelectCreditByOrgid";
    }

    @Override
    protected boolean isNeedCache() {
        return true;
    }

    @Override
    protected void noMoreData() {

    }

    @Override
    protected boolean isNeedPullToRefresh() {
        return false;
    }

    @Override
    protected CreditEnsureLaunchadapter getListAdapter() {
        return new CreditEnsureLaunchadapter();
    }

    @Override
    protected void handlerData(String json) {
        // When Gson yields null, the whole update is skipped and the rows already on screen stay
        // as they are.
        CreditEnsureBean creditEnsureBean = new Gson().fromJson(json, CreditEnsureBean.class);
        if (creditEnsureBean != null) {
            tvOrgNum.setVisibility(View.GONE);
            adapter.setListData(creditEnsureBean.list);
            adapter.notifyDataSetChanged();
            // The callback is replaced on every page reply. It only sends the delete request and
            // shows the server's answer as a toast; it neither removes the row nor reloads the
            // list.
            adapter.setCallBack(new CreditEnsureLaunchViewHolder.DeleteCallBack() {
                @Override
                public void onDeleteNetClick(String orgId, String toorgid) {
                    dataSource.deleteCredit(orgId, toorgid, new Callback<BaseResponseBean>() {
                        @Override
                        public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                            BaseResponseBean baseResponseBean = response.body();
                            // Retrofit gives a null body for a non-2xx status, so the HTTP status
                            // message is shown instead.
                            if (baseResponseBean == null) {
                                ToastUtil.toastCenter(getContext(), response.message());
                                return;
                            }
                            if (baseResponseBean.isSucceed()) {
                                ToastUtil.toastCenter(getContext(), "");
                            } else {
                                ToastUtil.toastCenter(getContext(), baseResponseBean.errmsg);
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                            ToastUtil.toastCenter(getContext(), t.getMessage());
                        }
                    });
                }
            });
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_ensure_list;
    }
}
