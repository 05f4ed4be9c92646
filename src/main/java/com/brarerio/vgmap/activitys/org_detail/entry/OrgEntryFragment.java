/*
 * Shows a paged list of one organisation's entries inside an organisation detail screen. It builds
 * on a list fragment base that fetches pages from getUrl with getParams and hands the raw JSON to
 * handleResponse. Request parameters come from the host activity's intent. Responses are parsed
 * with Gson and collected in mListBean, which is reset on page one and given whole to the adapter
 * after each response. Tapping a row opens the entry detail screen. The learn link and the
 * download image both launch a companion app, or its download page when that app is not installed.
 */
package com.brarerio.vgmap.activitys.org_detail.entry;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.org_detail.adpter.OrgEntryAdapter;
import com.brarerio.vgmap.activitys.org_detail.entry_detail.EntryDetailActivity;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.OrgEntryOrConsultBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrgEntryFragment extends BaseListFragment {

    @BindView(R.id.img_no_data)
    ImageView imgNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.pb)
    ProgressBar pb;

    @BindView(R.id.rl_refresh)
    LinearLayout rlRefresh;

    @BindView(R.id.tv_goto_learn)
    TextView tvGotoLearn;

    @BindView(R.id.img_myorg_nodata)
    ImageView imgMyorgNodata;
    @BindView(R.id.img_goto_download)
    ImageView imgGotoDownload;
    @BindView(R.id.rel_myorg_nodata)
    RelativeLayout relMyorgNodata;


    /**
     * Set from the intent on each getParams call and read in handleResponse to decide whether the
     * learn link shows, so it reflects the last request built.
     */
    private boolean mIsMyOrg=false;


    /**
     * Reused across requests with keys overwritten each call, so an orgid put once stays in the
     * map even if a later intent has none.
     */
    private HashMap<String,String> map=new HashMap<>();
    /**
     * Collects every page loaded since the last page-one response; the adapter is always given
     * this whole list, not only the newest page.
     */
    private List<OrgEntryOrConsultBean.ListBean> mListBean=new ArrayList<>();


    /**
     * 从地图跳转过去的标志
     */
    public static final String ARG_FROM_MAP = "fromMapFlg";
    /**
     * 用户手机号
     */
    public static final String ARG_PHONE = "phone";

    @Override
    protected SimpleRecyclerAdapter createAdapter() {
        return createOrgEntryAdapter();
    }

    @Override
    protected void initView(@Nullable Bundle bundle) {
        // Pull-down refresh is turned off so that only load-more paging is offered.
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新
        refreshLayout.setEnableLoadmore(true);//是否启用上拉加载
        super.initView(bundle);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<OrgEntryOrConsultBean.ListBean>() {
            @Override
            public void onItemClick(OrgEntryOrConsultBean.ListBean bean, int position) {
                Intent intent=new Intent(getActivity(), EntryDetailActivity.class);
                // The row's nid is the only data passed to the detail screen.
                intent.putExtra("arg_myentrynid",bean.nid);
                startActivity(intent);
            }
        });
    }

    @Override
    protected boolean isAutoLoadEnabled() {
        return false;
    }

    @Override
    protected void onLoadEmpty() {

    }

    @Override
    protected Map<String, String> getParams() {
        Intent intent = getActivity().getIntent();
        String orgId=intent.getStringExtra("orgid");
        mIsMyOrg=intent.getBooleanExtra("ismyorg",false);
        tvNoData.setText(getString(R.string.text_no_entey_org_info));
        // The go_map_rbiid extra is used only when the direct extra is absent or 0. For example,
        // an intent holding only go_map_rbiid=5 sends rbiid "5", and one holding neither sends
        // "0".
        int rbiid=intent.getIntExtra("rbiid",0);

        if (rbiid == 0) {
            Bundle bundleMap = intent.getExtras();
            if (bundleMap != null) {
                rbiid = bundleMap.getInt("go_map_rbiid", 0);
            }
        }
        if(!TextUtils.isEmpty(orgId)){
            map.put("orgid",orgId);
        }
        map.put("rbiid",String.valueOf(rbiid));
        map.put("uid", UserRepository.getInstance().getUid());
        map.put("activityflg", "01");
        return map;
    }

    @Override
    protected String getUrl() {
        return "code/appMapListNewsByOrgid";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_org_detail_entry;
    }

    protected OrgEntryAdapter createOrgEntryAdapter(){
        return new OrgEntryAdapter();
    }

    @Override
    protected void handleResponse(String response) {
        OrgEntryOrConsultBean bean=new Gson().fromJson(response,OrgEntryOrConsultBean.class);
        // A null parse result or a missing list leaves both the views and the collected list
        // untouched.
        if (bean!=null&&bean.list!=null){
            rlRefresh.setVisibility(View.GONE);
            // Page one replaces earlier results; later pages are appended.
            if (pageNo==1){
                mListBean.clear();
            }
            if (bean.list.size()>0){
                // The learn link shows only when this is the user's own organisation and the user
                // also has organisation identity. It is re-checked on every non-empty page.
                if(mIsMyOrg&&UserRepository.getInstance().isOrgIdenty()){
                    tvGotoLearn.setVisibility(View.VISIBLE);
                }else{
                    tvGotoLearn.setVisibility(View.GONE);
                }
                mListBean.addAll(bean.list);
            }else{
                // The empty-state views appear only when the very first page is empty; an empty
                // later page keeps the rows already loaded.
                if (pageNo==1){
                    tvGotoLearn.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                    imgNoData.setVisibility(View.GONE);
                    relMyorgNodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                // Any empty page turns load-more off, and nothing in this fragment turns it back
                // on after initView. For example, page 1 with 10 rows followed by an empty page 2
                // leaves 10 rows and no further paging.
                refreshLayout.setEnableLoadmore(false);
            }
            adapter.setListData(mListBean);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Both views lead to the same action; the switch only matches the ids that have click
     * bindings.
     */
    @OnClick({R.id.tv_goto_learn, R.id.img_goto_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goto_learn:
                goToWe17App();
                break;
            case R.id.img_goto_download:
                goToWe17App();
                break;
            default:
                break;
        }
    }

    /** 打开一起学app，未安装时打开安装包下载地址
     */
    private void goToWe17App() {
        // An ActivityNotFoundException from either branch becomes a toast asking the user to
        // update the companion app.
        try {
            // Install state is checked by package name before choosing between the download page
            // and a direct launch.
            if (!CommonUtil.checkApkExist(getActivity(), "com.brarerio.android.vgbox")) {
                // 未安装，打开下载地址
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://static.vendor.example/app/client.apk"));
                startActivity(intent);
            } else {
                // 已安装，直接跳转
                Intent intent = new Intent();
                intent.setAction("vgbox.FromVgMapActivity");
                intent.setPackage("com.brarerio.android.vgbox");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                Bundle bundle = new Bundle();
                // The phone number is added only for a logged-in user, while the from-map flag is
                // always sent.
                if (UserRepository.getInstance().userIsLogin()) {
                    bundle.putString(ARG_PHONE,UserRepository.getInstance().getUser().getUserBean().user.phone);
                }
                bundle.putBoolean(ARG_FROM_MAP, true);
                intent.putExtras(bundle);
                // NEW_TASK starts the other app in its own task, and CLEAR_TASK first clears any
                // existing task of that app, so it opens fresh at this entry.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        } catch (ActivityNotFoundException ex) {
            toastMsg("请更新一起学至最新版本");
        }
    }

    /**
     * Shows msg as a centred toast using the fragment's context.
     */
    public void toastMsg(String msg) {
        ToastUtil.toastCenter(getContext(), msg);
    }
}
