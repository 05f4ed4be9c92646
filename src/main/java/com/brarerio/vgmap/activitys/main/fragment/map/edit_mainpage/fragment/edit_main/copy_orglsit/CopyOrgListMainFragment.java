/*
 * Shows a one-shot, unpaged list fetched from exempt/appMapListImportOrg for the rbiid in the host
 * activity's intent. The user picks one entry and, after confirming, the presenter is asked to
 * import it. The adapter's callbacks checkSomeOne and rmCheckSomeOne keep the selection in
 * mSelectPsition. When the presenter calls setShareEnable, the fragment posts an OrgEditEvent,
 * returns RESULT_OK with the share flag and finishes the activity.
 */
package com.brarerio.vgmap.activitys.main.fragment.map.edit_mainpage.fragment.edit_main.copy_orglsit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info.CompleteOrgInfoActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.copy_org_info.adapter.CopyOrgInfoAdapter;
import com.brarerio.vgmap.activitys.complete_org_info.subview.copy_org_info.adapter.CopyOrgInfoViewHolder;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.event.OrgEditEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.IOSStyleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CopyOrgListMainFragment extends BaseListFragment implements CopyOrgInfoViewHolder.CopyOrgCallback, CopyOrgListMainContract.View {
    private CopyOrgListMainContract.Presenter mPresenter;

    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.rl_refresh)
    LinearLayout rlRefresh;
    @BindView(R.id.tv_org_sum)
    TextView tvOrgSum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_copy_org_sure)
    TextView tvCopyOrgSure;
    @BindView(R.id.img_no_data)
    ImageView imgNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * This is the index into listBeans of the picked row. -1 means nothing is picked, and it
     * blocks the confirm dialog.
     */
    private int mSelectPsition = -1;
    private boolean isShare = false;

    private String mRbiid = "";
    private String mOrgid = "";

    /**
     * The map is reused across requests, and each getRequestParams call overwrites the same two
     * keys.
     */
    private HashMap<String, String> map = new HashMap<>();
    private ArrayList<MarkerListBean.ListBean> listBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_copy_org_list_main;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The presenter receives this view in its constructor. mPresenter is only assigned through
        // setPresenter, and the import depends on it.
        new CopyOrgListMainPresenter(this);
        // Refresh and load-more are off, so the list loads once. rlRefresh stays visible as the
        // loading state until onDataLoaded hides it.
        srl.setEnableRefresh(false);
        srl.setEnableLoadmore(false);
        rlRefresh.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    protected Map<String, String> getRequestParams() {
        // mRbiid and mOrgid are only read from the intent here, so the import later uses the
        // values captured when the list request was built.
        mRbiid = getActivity().getIntent().getStringExtra("rbiid");
        mOrgid = getActivity().getIntent().getStringExtra("orgid");
        map.put("authId", UserRepository.getInstance().getAuthId());
        map.put("rbiid", mRbiid);
        return map;
    }

    @Override
    protected String getRequestUrl() {
        return "exempt/appMapListImportOrg";
    }

    @Override
    protected boolean isPaged() {
        return false;
    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected SimpleRecyclerAdapter createAdapter() {
        return new CopyOrgInfoAdapter(this);
    }

    @Override
    protected void onDataLoaded(String content) {
        rlRefresh.setVisibility(android.view.View.GONE);
        MarkerListBean itemDatas = new Gson().fromJson(content, MarkerListBean.class);
        // A null parse result or a missing list leads to the no-data state and leaves the adapter
        // untouched. An empty list also shows no data but clears the adapter. For example, three
        // items show the list with the label followed by 3.
        if (itemDatas!=null&&itemDatas.list!=null){
            listBeans.clear();
            listBeans.addAll(itemDatas.list);
            if (listBeans.size()==0){
                recyclerView.setVisibility(android.view.View.GONE);
                srl.setVisibility(android.view.View.GONE);
                llNoData.setVisibility(android.view.View.VISIBLE);
            }else {
                recyclerView.setVisibility(android.view.View.VISIBLE);
                srl.setVisibility(android.view.View.VISIBLE);
                llNoData.setVisibility(android.view.View.GONE);
                tvOrgSum.setText("已编辑完善的机构:" + itemDatas.list.size());
            }
            adapter.setListData(listBeans);
            adapter.notifyDataSetChanged();
        }else {
            recyclerView.setVisibility(android.view.View.GONE);
            srl.setVisibility(android.view.View.GONE);
            llNoData.setVisibility(android.view.View.VISIBLE);
        }


    }


    public void showCopyOrgDialog() {
        if (mSelectPsition == -1) {
            ToastUtil.toastCenter(getContext(), "请选择机构");
        } else {
            new IOSStyleDialog(getContext(), "提示", "您确认导入并覆盖吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Sends the picked row's rbiid as text, along with the two intent values.
                    mPresenter.importOrgByRbiid(listBeans.get(mSelectPsition).rbiid + "", mRbiid, mOrgid);

                }
            }).show();
        }

    }

    @OnClick(R.id.tv_copy_org_sure)
    public void onViewClicked() {
        showCopyOrgDialog();
    }

    @Override
    public void showErros(String erros) {
        ToastUtil.toastCenter(getContext(), erros);
    }

    @Override
    public boolean isFinish() {
        // Returns true once the fragment is detached or its activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setShareEnable(Boolean isShare) {
        this.isShare = isShare;
        importSuccess();
    }

    @Override
    public void setPresenter(CopyOrgListMainContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void checkSomeOne(int position) {
        mSelectPsition = position;
        // Every row's flag is cleared first, so at most one row is checked. Only the model changes
        // here, while the confirm button's background signals that a pick exists.
        Iterator<MarkerListBean.ListBean> iter = listBeans.iterator();
        while (iter.hasNext()) {
            MarkerListBean.ListBean entity = iter.next();
            entity.isCheck = false;
        }
        listBeans.get(position).isCheck = true;
        tvCopyOrgSure.setBackgroundResource(R.color.color_001);

    }

    public void importSuccess() {
        // The event is posted before finish so subscribers receive the edited rbiid. The "shared"
        // extra returns the flag set by setShareEnable.
        RxBus.getInstance().post(new OrgEditEvent(mRbiid + ""));
        Intent intent = new Intent(getActivity(), CompleteOrgInfoActivity.class);
        intent.putExtra("shared", isShare);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void rmCheckSomeOne() {
        // Unpicking restores the -1 sentinel and the button's default background.
        mSelectPsition = -1;
        tvCopyOrgSure.setBackgroundResource(R.color.ensure_color);
    }
}
