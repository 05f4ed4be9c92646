/*
 * Lists the student calls for one organization, page by page, and lets a matching user delete an
 * entry by long-pressing it. The hosting activity sets rbiid, rbiiname, type, callNum and orgId
 * before the view is built. createListAdapter and initView read them then. BaseListFragment drives
 * loading: getParams builds each request, setting the identity flags as it does, and handleData
 * merges each response into callList. The long-press check reads those flags and orgIds. A delete
 * that succeeds reloads the list and lowers the shown counter by one.
 */
package com.brarerio.vgmap.activitys.call_detial;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.call_detial.adpter.CallDetailAdapter;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.NormalCallDetailListBean;
import com.brarerio.vgmap.bean.UserBean;
import com.brarerio.vgmap.data.CallOperateDataSource;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.SpaceItemDecoration;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.utils.ViewUtils;
import com.brarerio.vgmap.weigets.IOSStyleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallDetailFragment extends BaseListFragment {
    @BindView(R.id.tv_org_num)
    TextView tvOrgNum;
    /**
     * Reused for every request and never cleared. Later calls overwrite its entries; they do not
     * start a fresh map.
     */
    Map<String, String> params = new HashMap<>();
    /**
     * Rows gathered across pages. It is cleared only when page 1 arrives.
     */
    List<NormalCallDetailListBean.ListBean> callList = new ArrayList<>();
    /**
     * getParams sends typeSale for sale accounts, typeOrg for organization accounts and typeNormal
     * for everyone else.
     */
    String typeSale = "00";
    String typeOrg = "01";
    String typeNormal = "02";
    //删除打call
    List<String> orgIds = new ArrayList<>();
    /**
     * Sends the delete request from the long-press dialog.
     */
    CallOperateDataSource dataSource = new CallOperateDataSource();
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    boolean loading = false;
    /**
     * Set only in getParams and only for a logged-in user. Until a request has built its params,
     * all three are false and the long-press delete offers nothing.
     */
    boolean normalIdentity, orgIdentity, saleIdentity;
    String rbiid;
    String rbiiname;
    String type;
    /**
     * Counter shown in tvOrgNum. It is set from the intent and then changed only locally, dropping
     * by one per successful delete, never re-read from the server.
     */
    int callNum;
    String orgId;

    @Override
    protected SimpleRecyclerAdapter createAdapter() {
        return createListAdapter();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Fills orgIds before any long-press can check them.
        initOrgList();

        // Pull-to-refresh is off. New data comes only from auto load-more and from requestData
        // after a delete.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadmore(true);

        int space = ViewUtils.dp2px(getContext(), 10);
        recyclerView.addItemDecoration(new SpaceItemDecoration(space));
        //展示打call数量

        if (callNum != 0) {
            tvOrgNum.setText("累计打Call学员:" + callNum);
        } else {
            tvOrgNum.setText("累计打Call学员:0");
        }

        adapter.setOnItemLongClickListener(new SimpleRecyclerAdapter.OnItemLongClickListener<NormalCallDetailListBean.ListBean>() {
            @Override
            public void onItemLongClick(final NormalCallDetailListBean.ListBean bean, int pos) {
                // Every link of the user chain is checked before uid is read, so a missing user
                // object just ignores the long-press.
                if (UserRepository.getInstance().userIsLogin() && UserRepository.getInstance().getUser() != null && UserRepository.getInstance().getUser().getUserBean() != null && UserRepository.getInstance().getUser().getUserBean().user != null) {
                    // A user's own entry counts only for a normal-identity account whose uid
                    // equals the entry's uid.
                    boolean isOwnComment = TextUtils.equals(UserRepository.getInstance().getUser().getUserBean().user.uid, bean.uid) && normalIdentity;
                    // This depends on the page's rbiid, not on the entry. An org account that owns
                    // this organization can therefore delete any entry in the list.
                    boolean isOrgComment = orgIdentity && orgIds.contains(rbiid);
                    if ((orgIdentity || normalIdentity) && (isOwnComment || isOrgComment)) {
                        new IOSStyleDialog(getContext(), "您确认要删除吗？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.d("Parameters: ", "cid: " + bean.cid + " rbiid: " + rbiid + " orgid: " + orgId);
                                // The entry is named by bean.cid, and the organization by both
                                // rbiid and orgId from the intent.
                                dataSource.deleteCall(UserRepository.getInstance().getAuthId(), bean.cid, rbiid, orgId, new Callback<BaseResponseBean>() {
                                    @Override
                                    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                                        BaseResponseBean responseBean = response.body();
                                        // Retrofit leaves the body null for non-2xx responses or
                                        // an unparsable body, and that case is reported as a
                                        // failed delete.
                                        if (responseBean == null) {
                                            ToastUtil.toastCenter(getContext(), "delete failed");
                                            return;
                                        }
                                        if (responseBean.isSucceed()) {
                                            ToastUtil.makeText(getContext(), "delete succeed", 1000).show();
                                            // The list is reloaded from the server, while the
                                            // counter is only decremented here. For example, 5
                                            // becomes "累计打Call学员:4" without another request.
                                            requestData();
                                            callNum -= 1;
                                            tvOrgNum.setText("累计打Call学员:" + callNum);
                                        } else {
                                            ToastUtil.toastCenter(getContext(), responseBean.errmsg);
                                        }
                                    }

                                    // On a network failure the list and counter stay unchanged and
                                    // a message is shown.
                                    @Override
                                    public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                                        ToastUtil.toastCenter(getContext(), "delete failed");
                                    }
                                });
                            }
                        }).show();
                    }
                }
            }
        });
    }


    /**
     * Runs only for org-identity users. It collects the rbiid of each organization the user
     * belongs to, as strings, so they can be compared with the page's rbiid on long-press.
     */
    public void initOrgList() {
        if (UserRepository.getInstance().isOrgIdenty()) {
            List<UserBean.OrganizationBean> list = UserRepository.getInstance().getUser().getUserBean().list;
            for (UserBean.OrganizationBean org : list) {
                if (!TextUtils.isEmpty("" + org.rbiid)) {
                    orgIds.add("" + org.rbiid);
                    Log.d("OrgList: ", "" + org.rbiid);
                }
            }
        }
    }

    /**
     * Sale identity wins over org, and org wins over normal. A user who is both sale and org sends
     * type "00". Logged-out requests send only rbiid and pageNo, with no type or authId.
     */
    @Override
    protected Map<String, String> getParams() {
        if (UserRepository.getInstance().userIsLogin()) {
            //登录，传输特定辨别字段

            normalIdentity = UserRepository.getInstance().isNormalIdenty();
            orgIdentity = UserRepository.getInstance().isOrgIdenty();
            saleIdentity = UserRepository.getInstance().isSaleIdenty();
            //优先判断营销号，再判断机构账号，再判断普通用户
            if (saleIdentity) {
                params.put("type", typeSale);
            } else if (orgIdentity) {
                params.put("type", typeOrg);
            } else {
                params.put("type", typeNormal);
            }
            params.put("rbiid", rbiid);
            params.put("authId", UserRepository.getInstance().getAuthId());
            params.put("pageNo", "");
        } else {
            params.put("rbiid", rbiid);
            params.put("pageNo", "");
        }
        return params;
    }

    @Override
    protected String getCacheKey() {
        return "code/appMapOrgCallByRbiidList";
    }

    @Override
    protected void onNoMoreData() {

    }

    /**
     * Built from rbiiname and type, so the activity's setters must run before createAdapter.
     */
    protected CallDetailAdapter createListAdapter() {
        return new CallDetailAdapter(rbiiname, type);
    }

    /**
     * A failed or unparsable response shows the no-data view. So does an empty page 1, and both
     * also hide the counter and the list. A non-empty page, or any later page even if empty, keeps
     * the list visible. Page 1 replaces callList and scrolls to the top; later pages are appended.
     * For example, an empty page 3 adds nothing and leaves the earlier rows in place.
     */
    @Override
    protected void handleData(String json) {
        NormalCallDetailListBean bean = new Gson().fromJson(json, NormalCallDetailListBean.class);
        if (bean != null && bean.isSucceed()) {
            if (bean.list.size() != 0 || pageNo != 1) {
                llNodata.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                if (pageNo == 1) {
                    callList.clear();
                }
                callList.addAll(bean.list);
                adapter.setListData(callList);
                adapter.notifyDataSetChanged();
                if (pageNo == 1) {
                    recyclerView.scrollToPosition(0);//设置首个可见位置
                }
            } else {
                llNodata.setVisibility(View.VISIBLE);
                tvOrgNum.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            }

        } else {
            llNodata.setVisibility(View.VISIBLE);
            tvOrgNum.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call_detial;
    }


    public void setRbiid(String rbiid) {
        this.rbiid = rbiid;
    }

    public void setRbiiname(String rbiiname) {
        this.rbiiname = rbiiname;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text, so the extra
     * must hold a decimal integer.
     */
    public void setCallnum(String callnum) {
        this.callNum = Integer.parseInt(callnum);
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
