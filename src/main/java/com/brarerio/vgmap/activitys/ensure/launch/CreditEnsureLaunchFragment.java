/*
 * Shows, page by page, the credit guarantees launched for one organization, with a delete action
 * on each row. The host must call setBean before the first page is requested, since getParams
 * reads orgInfo. initView2 reads the saved location and the launch flag, then runs the base setup.
 * getParams turns the page number, org id, coordinates and login state into request parameters,
 * and handleData parses each JSON reply into the adapter or switches to the empty view. Deleting a
 * row goes through dataSource and, on success, reloads the list.
 */
package com.brarerio.vgmap.activitys.ensure.launch;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.ensure.adapter.CreditEnsureLaunchViewHolder;
import com.brarerio.vgmap.activitys.ensure.adapter.CreditEnsureLaunchadapter;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.CreditEnsureBean;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.data.DeleteEnsureMsgDataSource;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我发起的担保
 */

public class CreditEnsureLaunchFragment extends BaseListFragment{

    @BindView(R.id.tv_org_num)
    TextView tvOrgNum;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private DeleteEnsureMsgDataSource dataSource;
    GpsManager gpsManager;
    String[] gpsParts;
    boolean fromSplash;

    /**
     * Reused for every request, and each call overwrites its keys, so authId has to be removed
     * explicitly once the user is logged out.
     */
    private Map<String,String> map=new HashMap<>();
    OrgDetailBean.InfoBean orgInfo;

    @Override
    protected SimpleRecyclerAdapter createAdapter() {
        return createLaunchAdapter();
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        gpsManager = new GpsManager(getActivity());

        fromSplash = getActivity().getIntent().getBooleanExtra("from_splash", false);

        // Expects the saved value as "lng,lat": "116.3,39.9" splits into "116.3" at index 0 and
        // "39.9" at index 1, which getParams sends as lng and lat.
        gpsParts = gpsManager.getSaveGps().split(",");
        // fromSplash and gpsParts are assigned first, so if the base setup creates the adapter or
        // requests a page, createLaunchAdapter and getParams see them.
        super.initView2(savedInstanceState);
        dataSource=new DeleteEnsureMsgDataSource();
    }

    @Override
    protected Map getParams() {
        map.put("pageNo",String.valueOf(pageNo));
        map.put("orgid",orgInfo.orgid);
        map.put("lng",gpsParts[0]);
        map.put("lat",gpsParts[1]);
        // Without the removal, an authId from an earlier logged-in request would stay in the
        // reused map after logout.
        if(UserRepository.getInstance().userIsLogin())
            map.put("authId", UserRepository.getInstance().getAuthId());
        else
            map.remove("authId");
        return map;
    }
    public void setBean(OrgDetailBean.InfoBean orgInfo) {

        this.orgInfo=orgInfo;
    }

    @Override
    protected String getCacheKey() {
        return "exempt/appMapSelectCreditByOrgid";
    }

    @Override
    protected void onNoMoreData() {

    }
    protected CreditEnsureLaunchadapter createLaunchAdapter() {
        return new CreditEnsureLaunchadapter(fromSplash);
    }

    @Override
    protected void handleData(String data) {
        // Gson yields null for an empty reply, which falls through to the empty view below.
        CreditEnsureBean bean=new Gson().fromJson(data,CreditEnsureBean.class);
        if(bean!=null){
            // A positive page count fills the list; zero pages shows the empty view and hides the
            // refresh layout.
            if(bean.pager.totalPages>0) {
                tvOrgNum.setVisibility(View.GONE);
                adapter.setListData(bean.list);
                // The delete callback is set again on each reply, replacing the one from the
                // previous load.
                adapter.notifyDataSetChanged();
                ((CreditEnsureLaunchadapter)adapter).setCallBack(new CreditEnsureLaunchViewHolder.DeleteCallBack(){
                    @Override
                    public void onDeleteNetClick(String orgId, String toorgid) {
                        dataSource.deleteCredit(orgId, toorgid, new Callback<BaseResponseBean>() {
                            @Override
                            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                                // Retrofit leaves body() null for a non-2xx status, so that case
                                // gets the same message as a dropped connection.
                                BaseResponseBean bean=response.body();
                                if(bean==null){
                                    ToastUtil.toastCenter(getContext(),
                                            "当前网络不可用或连接不到服务器");
                                    return;
                                }
                                if(bean.isSucceed()){
                                    adapter.notifyDataSetChanged();
                                    // 刷新
                                    refresh();
                                    ToastUtil.toastCenter(getContext(),"删除成功");
                                }else{
                                    // On a refused delete, the server's errmsg is shown and the
                                    // list stays as it was.
                                    ToastUtil.toastCenter(getContext(),bean.errmsg);
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                                ToastUtil.toastCenter(getContext(),
                                        "当前网络不可用或连接不到服务器");
                            }
                        });
                    }
                });
            }else{
                llNoData.setVisibility(View.VISIBLE);
                tvOrgNum.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            }
        }else{
            llNoData.setVisibility(View.VISIBLE);
            tvOrgNum.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ensure_list;
    }
}
