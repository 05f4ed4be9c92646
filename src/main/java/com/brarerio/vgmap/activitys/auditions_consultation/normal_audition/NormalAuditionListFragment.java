/*
 * Shows a paged list of consultation entries loaded through BaseListFragment. From it the user can
 * open an entry's detail screen or reply to an entry in an inline panel. handleData parses each
 * page's JSON into listBeanList, resetting it on page 1, and hands that list to the adapter. The
 * adapter's holders call onClickReply, which stores the chosen entry and opens the reply panel.
 * reply() then sends the typed text for that entry and refreshes on success. onActivityResult
 * swaps an entry edited on the detail screen back in by matching reid.
 */
package com.brarerio.vgmap.activitys.auditions_consultation.normal_audition;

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
import com.brarerio.vgmap.activitys.auditions_consultation.adapter.NormalAuditionAdapter;
import com.brarerio.vgmap.activitys.auditions_consultation.adapter.NormalAuditionViewHolder;
import com.brarerio.vgmap.activitys.auditions_consultation.normal_detail.NormalAudiDetailActivity;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgAuditionListBean;
import com.brarerio.vgmap.data.ReplyAuditionDataSource;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.KeyboardUtils;
import com.brarerio.vgmap.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @描述 普通机构咨询列表
 */
public class NormalAuditionListFragment extends BaseListFragment  implements NormalAuditionViewHolder.ClickReplyCallBack{

    /**
     * A single raw map reused for every request. getParams only ever writes the authId key,
     * overwriting it each time.
     */
    private Map map = new HashMap();
    /**
     * Accumulates every loaded page. The same instance is passed to the adapter after each change.
     */
    private List <OrgAuditionListBean.ListBean> listBeanList = new ArrayList <>();
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rl_reply)
    RelativeLayout rlReply;
    @BindView(R.id.dark_view)
    View darkView;
    @BindView(R.id.rl_refresh)
    LinearLayout llRefresh;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * The entry picked by the latest onClickReply. reply() does nothing while it is null.
     */
    private OrgAuditionListBean.ListBean bean;
    private ReplyAuditionDataSource agent;
    private KProgressHUD kProgressHUD;
    /**
     * Request code for the detail screen. The result is only merged back when that screen answers
     * with RESULT_DETAIL.
     */
    public static final int REQUEST_DETAIL=22;
    public static final int RESULT_DETAIL=23;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_org_audition_list;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        super.initView2(savedInstanceState);
        initView();
    }

    private void initView(){
        agent = new ReplyAuditionDataSource();
        // Starts disabled. Only the text watcher below enables it.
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
                // Trimming keeps whitespace-only input such as "   " from enabling the commit
                // button.
                if(TextUtils.isEmpty(etContent.getText().toString().trim())){
                    tvCommit.setEnabled(false);
                    tvCommit.setBackgroundColor(getResources().getColor(R.color.color_104));
                }else {
                    tvCommit.setEnabled(true);
                    tvCommit.setBackgroundColor(getResources().getColor(R.color.color_001));
                }
            }
        });

        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int pos) {
                Intent intent=new Intent(getContext(),NormalAudiDetailActivity.class);
                Gson gson=new Gson();
                // The tapped entry travels as JSON under "arg_bean", the same key onActivityResult
                // reads back.
                intent.putExtra("arg_bean",gson.toJson(data));
                NormalAuditionListFragment.this.startActivityForResult(intent,REQUEST_DETAIL);
            }
        });

        darkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the dark overlay closes the panel and keyboard but keeps the typed text.
                rlReply.setVisibility(View.GONE);
                darkView.setVisibility(View.GONE);
                KeyboardUtils.hideKeyBoard(getContext(),etContent);
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reply();
            }
        });
    }

    private void reply(){
        if(bean!=null){
            kProgressHUD.show();
            // Sends the text untrimmed, addressed by the stored entry's toorgid and reid.
            agent.replyAudition(bean.toorgid, etContent.getText().toString(), bean.reid, new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // The callback can arrive after the activity is gone. This check avoids
                    // touching the HUD and views then.
                    if (getActivity()!=null&&!getActivity().isFinishing()){
                        kProgressHUD.dismiss();
                        BaseResponseBean bean=(BaseResponseBean)response.body();
                        // With a null body the HUD is dismissed and no message is shown.
                        if (bean!=null){
                            if (bean.isSucceed()){
                                // Clearing the text also fires the watcher, which disables the
                                // commit button again.
                                etContent.setText("");
                                rlReply.setVisibility(View.GONE);
                                refresh();
                            }else{
                                ToastUtil.toastCenter(getContext(),bean.errmsg);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (getActivity()!=null&&!getActivity().isFinishing()){
                        kProgressHUD.dismiss();
                        ToastUtil.toastCenter(getContext(), "当前网络不可用或连接不到服务器");
                    }
                }
            });
        }
    }

    @Override
    protected Map<String, String> getParams() {
        // Reads authId on every request, so a changed login is picked up on the next load.
        map.put("authId", UserRepository.getInstance().getAuthId());
        return map;
    }

    @Override
    protected SimpleRecyclerAdapter createAdapter() {
        return createNormalAuditionAdapter();
    }

    @Override
    protected String getCacheKey() {
        return "exempt/appMapUserGetConsultation";
    }

    @Override
    protected void onNoMoreData() {
    }

    @Override
    protected void handleData(String response) {
        // Hidden on every response, whether or not it parses or succeeds.
        llRefresh.setVisibility(View.GONE);
        OrgAuditionListBean orgAuditionListBean = new Gson().fromJson(response, OrgAuditionListBean.class);
        if (orgAuditionListBean != null) {
            if (orgAuditionListBean.isSucceed()) {
                // Page 1 resets the accumulated entries. An empty first page shows the no-data
                // view and hides the refresh layout. Later pages only append. Nothing in this
                // method hides llNoData again.
                if(pageNo==1){
                    listBeanList.clear();
                    if(orgAuditionListBean.list.size()==0){
                        llNoData.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                }
                listBeanList.addAll(orgAuditionListBean.list);
                adapter.setListData(listBeanList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    protected NormalAuditionAdapter createNormalAuditionAdapter() {
        return new NormalAuditionAdapter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. In that case data is read without a null check.
        if (requestCode==REQUEST_DETAIL&&resultCode==RESULT_DETAIL){
            Gson gson=new Gson();
            String json=data.getStringExtra("arg_bean");
            OrgAuditionListBean.ListBean bean= gson.fromJson(json, OrgAuditionListBean.ListBean.class);
            for(int i=0;i<listBeanList.size();i++){
                // Every entry with an equal reid is replaced, and the adapter is notified once per
                // match. A null reid on both sides also counts as equal under TextUtils.equals.
                if(TextUtils.equals(bean.reid,listBeanList.get(i).reid)){
                    listBeanList.set(i,bean);
                    adapter.setListData(listBeanList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onClickReply(OrgAuditionListBean.ListBean bean) {
        this.bean=bean;
        rlReply.setVisibility(View.VISIBLE);
        etContent.requestFocus();
        KeyboardUtils.showKeyBoard(getContext(),etContent);
    }
}
