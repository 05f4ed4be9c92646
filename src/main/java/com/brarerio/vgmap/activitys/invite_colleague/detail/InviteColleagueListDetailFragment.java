/*
 * Shows the colleagues of one organisation as a list and lets the user remove some of them. The
 * organisation id, name and auth id come from the hosting activity's intent. getParams sends them
 * with each list request, and handleData parses the JSON reply into workmates, which feeds the
 * adapter. A long press on a removable colleague asks for confirmation, calls DeleteWMDataSource
 * and requests the list again on success. The next button opens InviteColleagueActivity for the
 * same organisation.
 */
package com.brarerio.vgmap.activitys.invite_colleague.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.invite_colleague.InviteColleagueActivity;
import com.brarerio.vgmap.activitys.invite_colleague.adapter.InviteColleagueListDetailAdapter;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.DeleteWMDataSource;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.IOSStyleDialog;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteColleagueListDetailFragment extends BaseListFragment {
    private String org_id;
    private String org_name;
    private String auth_id;
    private int workmate_count;
    Map<String, String> params = new HashMap<>();

    /**
     * Accumulates colleagues across pages; it is cleared only when page 1 arrives and is handed to
     * the adapter after each response.
     */
    List<MarkerListBean.ListBean> workmates = new ArrayList<>();

    @BindView(R.id.tb_org_name)
    TopBar tb_org_name;
    @BindView(R.id.rl_next)
    RelativeLayout rl_next;
    @BindView(R.id.rl_refresh)
    LinearLayout ll_refresh;
    @BindView(R.id.ll_org_colleagues)
    LinearLayout ll_org_colleagues;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    DeleteWMDataSource deleteDataSource;

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // Intent values are read before super.initView2 so the ids are set before any request is
        // built from getParams. initListener runs last because it registers on adapter, which must
        // exist by then.
        initFragment();
        super.initView2(savedInstanceState);
        initListener();
    }

    public void initFragment() {
        Intent intent = getActivity().getIntent();
        org_id = intent.getStringExtra("orgid");
        org_name = intent.getStringExtra("orgName");
        auth_id = intent.getStringExtra("authId");

        tb_org_name.setTitle(org_name);

        // A count of 0, including an absent extra, switches straight to the no-data layout without
        // waiting for a response.
        workmate_count = intent.getIntExtra("workmateCount", 0);
        if (workmate_count == 0) {
            showNodata();
        }
        deleteDataSource = new DeleteWMDataSource();
    }

    public void initListener() {
        rl_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), InviteColleagueActivity.class);
                // Passes this organisation's id on so the invite screen works on the same
                // organisation.
                intent.putExtra("orgId", org_id);
                startActivity(intent);
            }
        });

        adapter.setOnItemLongClickListener(new SimpleRecyclerAdapter.OnItemLongClickListener<MarkerListBean.ListBean>() {
            @Override
            public void onItemLongClick(MarkerListBean.ListBean listBean, int pos) {

                /*
                 * 删除机构同事的情况
                 * 1.不允许删除自己 (通过mystatus判断,mystatus==1,自己)
                 * 2.老板不允许被删除*/
                final String uid = listBean.uid;
                // For example, a row with mystatus "0" and ridchildren "05" gets the confirm
                // dialog, while mystatus "1" or ridchildren "09" makes the long press do nothing.
                if (!(TextUtils.equals("1", listBean.mystatus))
                        && !(TextUtils.equals("09", listBean.ridchildren))) {
                    new IOSStyleDialog(getContext(), "你确定要删除该同事么?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The auth id for the delete call comes from UserRepository, not from
                            // the authId extra used in getParams.
                            deleteDataSource.deleteWM(UserRepository.getInstance().getAuthId(), uid,
                                    org_id, new Callback<BaseResponseBean>() {
                                        @Override
                                        public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                                            // The reply arrives asynchronously, so it is ignored
                                            // once the activity is gone or finishing, which avoids
                                            // toasting on a dead context.
                                            if (getActivity() != null && !getActivity().isFinishing()) {
                                                BaseResponseBean bean = response.body();
                                                // An empty body ends here without a toast or reload.
                                                if (bean == null) {
                                                    return;
                                                }
                                                if (bean.isSucceed()) {
                                                    ToastUtil.toastCenter(getActivity(), "删除成功.");
                                                    Log.d("删除成功.", ": " + bean.status);
                                                    // Requests the list again after a successful delete.
                                                    requestData();
                                                } else {
                                                    ToastUtil.toastCenter(getActivity(), bean.errmsg);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                                            if (getActivity() != null && !getActivity().isFinishing()) {
                                                ToastUtil.toastCenter(getContext(), "当前网络不可用或连接不到服务器");
                                            }
                                        }
                                    });
                        }
                    }).show();
                }
            }
        });
    }

    public void showNodata() {
        ll_refresh.setVisibility(View.GONE);
        ll_org_colleagues.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_list_detail;
    }

    @Override
    protected Map<String, String> getParams() {
        // Writes into the shared params map, so each call overwrites the same three keys instead
        // of adding new ones; pageNo is sent as an empty string.
        params.put("authId", auth_id);
        params.put("orgid", org_id);
        params.put("pageNo", "");
        return params;
    }

    @Override
    protected String getCacheKey() {
        return "exempt/appMapListWorkmateByOrgid";
    }

    @Override
    protected void onNoMoreData() {

    }

    @Override
    protected SimpleRecyclerAdapter createAdapter() {
        return new InviteColleagueListDetailAdapter();
    }

    @Override
    protected void handleData(String data) {
        ll_refresh.setVisibility(View.GONE);
        // The reply is parsed with Gson into MarkerListBean; a reply that does not report success
        // changes nothing beyond hiding ll_refresh.
        MarkerListBean bean = new Gson().fromJson(data, MarkerListBean.class);

        if (bean.isSucceed()) {
            // On the first page the list starts over, and an empty first page also swaps the
            // refresh layout for the no-data view. Later pages only append: 20 items from page 1
            // plus 10 from page 2 leave 30 in workmates.
            if (pageNo == 1) {
                workmates.clear();
                if (bean.list.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
            workmates.addAll(bean.list);
            // The whole accumulated list is set again and the adapter is refreshed in full after
            // each page.
            adapter.setListData(workmates);
            adapter.notifyDataSetChanged();
        }
    }
}
