/*
 * Lists the online consultations sent to the organisation and lets the user open, reply to or
 * ignore each one. BaseListFragment loads the data using getCacheKey and getParams. Each page of
 * JSON arrives in handleData, which appends it to listBeanList and pushes that list into the
 * adapter. The adapter's view holders call onClickReply and onClickIngore: a reply is typed in a
 * panel over a dark overlay and sent through ReplyAuditionDataSource, and an ignore must first be
 * confirmed in a dialog. Both actions reload the list on success, and a detail screen can hand
 * back an edited item that replaces the old one by reid.
 */
package com.brarerio.vgmap.activitys.auditions_consultation.org_audidetail_list;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.auditions_consultation.adapter.OrgAuditionAdapter;
import com.brarerio.vgmap.activitys.auditions_consultation.adapter.OrgAuditionViewHolder;
import com.brarerio.vgmap.activitys.auditions_consultation.org_audidetail.OrgAudiDetailActivity;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgAuditionListBean;
import com.brarerio.vgmap.data.ReplyAuditionDataSource;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.KeyboardUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.IOSStyleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 机构的在线咨询列表
 */
public class OrgAuditionListFragment extends BaseListFragment implements OrgAuditionViewHolder.ClickReplyCallBack {

    @BindView(R.id.rl_refresh)
    LinearLayout llRefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.rl_reply)
    RelativeLayout rlReply;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.dark_view)
    View darkView;

    /**
     * Holds every item loaded so far across pages; handleData clears it on page 1,
     * onActivityResult replaces entries in place, and the adapter is re-fed this same list each
     * time.
     */
    private List<OrgAuditionListBean.ListBean>listBeanList = new ArrayList<>();

    private ReplyAuditionDataSource agent;
    /**
     * The item whose reply panel was opened, set by onClickReply and read by reply; it stays set
     * after the panel is dismissed.
     */
    private OrgAuditionListBean.ListBean bean;
    private KProgressHUD kProgressHUD;
    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        super.initView2(savedInstanceState);
        initView();
    }

    private void initView() {


        agent = new ReplyAuditionDataSource();

        // Starts disabled because the field starts empty; the watcher below keeps the enabled
        // state and colour in step with the text.
        tvCommit.setEnabled(false);
        kProgressHUD = HUDUtils.createLight(getContext());
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so input such as three spaces counts as empty and keeps the
                // button disabled.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)){
                    tvCommit.setEnabled(false);
                    tvCommit.setBackgroundColor(getContext().getResources().getColor(R.color.color_104));
                }else {
                    tvCommit.setEnabled(true);
                    tvCommit.setBackgroundColor(getContext().getResources().getColor(R.color.color_001));
                }
            }
        });
        // adapter is used directly here, so it must already exist by the time initView2 runs.
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                Intent intent = new Intent(getContext(), OrgAudiDetailActivity.class);
                // The item travels as JSON under arg_bean, the same key onActivityResult reads
                // back.
                intent.putExtra("arg_bean",new Gson().toJson(item, OrgAuditionListBean.ListBean.class));

                startActivityForResult(intent,22);
            }
        });
        darkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the overlay closes the panel without sending; the typed text and the
                // selected item are both kept.
                rlReply.setVisibility(View.GONE);
                darkView.setVisibility(View.GONE);
                KeyboardUtils.hideKeyBoard(getContext(),etContent);

            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reply();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 23 for request 22 carries an edited item back; any other result leaves
        // the list untouched.
        if (requestCode==22 && resultCode==23){
            OrgAuditionListBean.ListBean bean = new Gson().fromJson(data.getStringExtra("arg_bean"), OrgAuditionListBean.ListBean.class);
            for (int i=0;i<listBeanList.size();i++){
                // Matching is by reid, so the returned object replaces the entry for the same
                // consultation even though it is a new instance.
                if (TextUtils.equals(bean.reid,listBeanList.get(i).reid)){
                    listBeanList.set(i,bean);
                    adapter.setListData(listBeanList);
                    adapter.notifyDataSetChanged();
                }
            }

        }
    }

    private void reply() {
        // Nothing is sent until onClickReply has chosen an item.
        if (bean==null) return;
        kProgressHUD.show();
        // Sends the untrimmed text together with the selected item's toorgid and reid.
        agent.replyAudition(bean.toorgid,etContent.getText().toString(), bean.reid, new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // All UI work is skipped once the host activity is gone or finishing, because its
                // views and context are no longer usable.
                if (getActivity()==null || getActivity().isFinishing())return;
                kProgressHUD.dismiss();
                // This local bean is the server response, and it shadows the selected-item field.
                BaseResponseBean bean = (BaseResponseBean) response.body();
                if (bean!=null){
                    if (bean.isSucceed()){
                        etContent.setText("");
                        rlReply.setVisibility(View.GONE);
                        darkView.setVisibility(View.GONE);
                        // Reloads the list so that the replied consultation shows its new state.
                        refresh();
                    }else {
                        ToastUtil.toastCenter(getContext(),bean.errmsg);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (getActivity()==null || getActivity().isFinishing())return;
                kProgressHUD.dismiss();
                ToastUtil.toastCenter(getContext(), "当前网络不可用或连接不到服务器");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_org_audition_list;
    }

    @Override
    protected String getCacheKey() {
        return "exempt/appMapAdminGetConsultation";
    }

    @Override
    protected Map<String, String> getParams() {
        // The map has a single entry, so the request is keyed only by the current user's authId.
        Map<String , String >map = new HashMap<>(1);
        map.put("authId", UserRepository.getInstance().getAuthId());
        return map;
    }

    @Override
    protected SimpleRecyclerAdapter createAdapter() {
        return createOrgAuditionAdapter();
    }

    @Override
    protected void onNoMoreData() {

    }

    protected OrgAuditionAdapter createOrgAuditionAdapter() {

        return new OrgAuditionAdapter(this);
    }

    @Override
    protected void handleData(String json) {
        // The refresh view is hidden on every response, including one that reports failure.
        llRefresh.setVisibility(View.GONE);
        OrgAuditionListBean bean = new Gson().fromJson(json, OrgAuditionListBean.class);
        // A null or unsuccessful response leaves the current list as it is.
        if (bean!=null && bean.isSucceed()){
            // Page 1 means a fresh load, so old items are dropped; if the first page is empty, the
            // no-data view replaces the list.
            if (pageNo==1){
                listBeanList.clear();
                if (bean.list.size()==0){
                    llNoData.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
            listBeanList.addAll(bean.list);
            adapter.setListData(listBeanList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickReply(OrgAuditionListBean.ListBean bean) {
        this.bean = bean;
        rlReply.setVisibility(View.VISIBLE);
        darkView.setVisibility(View.VISIBLE);
        // Focus is requested before the keyboard is shown, so typing goes into etContent.
        etContent.requestFocus();
        KeyboardUtils.showKeyBoard(getContext(),etContent);
    }

    @Override
    public void onClickIngore(OrgAuditionListBean.ListBean bean) {
        // Nothing is sent from here; ingroAudition runs only from the dialog's click listener.
        IOSStyleDialog dialog = new IOSStyleDialog(getContext(), getContext().getResources().getString(R.string.ingro_autotion_hint),new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

                ingroAudition(bean);

            }

        });

        dialog.show();
    }

    private void ingroAudition(OrgAuditionListBean.ListBean bean) {
        // Unlike reply, this call shows no progress HUD; on success it shows a toast and reloads
        // the list.
        agent.ingroAudition(bean.reid, new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (getActivity()==null || getActivity().isFinishing())return;
                BaseResponseBean bean = (BaseResponseBean) response.body();
                if (bean!=null){
                    if (bean.isSucceed()){
                        ToastUtil.toastCenter(getContext(), "操作成功！");
                        refresh();
                    }else {
                        ToastUtil.toastCenter(getContext(),bean.errmsg);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (getActivity()==null || getActivity().isFinishing())return;
                ToastUtil.toastCenter(getContext(), "当前网络不可用或连接不到服务器");
            }
        });
    }
}
