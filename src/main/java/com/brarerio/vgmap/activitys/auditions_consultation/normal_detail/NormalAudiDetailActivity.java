/*
 * Shows one consultation and its replies to the person who asked, and lets them post another
 * reply. `initActivity` rebuilds the `data` bean from the JSON string in the `ARG_BEAN` extra,
 * then `initData` fills the views from it and `initListener` wires the send button and the text
 * box. A successful `reply` adds the new entry to `data.reply` in place and calls `initData` again
 * to redraw. `onBackPressed` turns the updated `data` back into JSON and returns it with
 * `NormalAuditionListFragment.RESULT_DETAIL`, so the list screen gets any replies added here.
 */
package com.brarerio.vgmap.activitys.auditions_consultation.normal_detail;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.auditions_consultation.adapter.ReplyListAdapter;
import com.brarerio.vgmap.activitys.auditions_consultation.normal_audition.NormalAuditionListFragment;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgAuditionListBean;
import com.brarerio.vgmap.data.ReplyAuditionDataSource;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.TimeUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.CustomListView;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//个人咨询详情
public class NormalAudiDetailActivity extends BaseActivity {

    /**
     * One key serves both directions: the bean JSON arrives under it and goes back under it in
     * `onBackPressed`.
     */
    public static final String ARG_BEAN = "arg_bean";
    @BindView(R.id.top_bar)
    TopBar topBar;

    @BindView(R.id.img_is_new)
    ImageView imgIsNew;
    @BindView(R.id.tv_oname)
    TextView tvOname;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_replay)
    LinearLayout llReplay;
    @BindView(R.id.rl_foot)
    RelativeLayout rlFoot;
    @BindView(R.id.tv_foot)
    TextView tvFoot;
    @BindView(R.id.divier1)
    View divier1;
    @BindView(R.id.tv_new_replay)
    TextView tvNewReplay;
    @BindView(R.id.tv_all_replay)
    TextView tvAllReplay;
    @BindView(R.id.ll_replay_count)
    LinearLayout llReplayCount;
    @BindView(R.id.listview_replay)
    CustomListView listviewReplay;
    @BindView(R.id.tv_consult_content)
    TextView tvConsultContent;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rl_count_replay)
    RelativeLayout rlCountReplay;
    @BindView(R.id.rl_reply)
    RelativeLayout rlReply;

    /**
     * `agent` sends replies, `data` is the single copy of the consultation that every method reads
     * and changes, and `kProgressHUD` covers the screen while a reply is in flight.
     */
    private ReplyAuditionDataSource agent;
    private OrgAuditionListBean.ListBean data;
    private KProgressHUD kProgressHUD;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_audi_detail;
    }

    @Override
    protected void initActivity() {
        super.initActivity();
        // If the extra is missing, `fromJson` gets null and returns null, so the next line stops
        // the screen instead of failing later in `initData`.
        data = new Gson().fromJson(getIntent().getStringExtra(ARG_BEAN), OrgAuditionListBean.ListBean.class);
        if(data==null) throw new NullPointerException("必须传入实体类json");
        agent=new ReplyAuditionDataSource();
        // The send button starts disabled because the text box starts empty; from then on only the
        // `TextWatcher` in `initListener` switches it.
        tvCommit.setEnabled(false);
        kProgressHUD=HUDUtils.createLight(this);
        imgIsNew.setVisibility(View.GONE);
        llReplay.setVisibility(View.GONE);
        // `initData` must run after `data` is set, because it reads its fields without null
        // checks.
        initData();
        initListener();
    }

    @Override
    protected String getPageTitle() {
        return "咨询详情";
    }

    //控件赋值
    private void initData() {
        rlReply.setVisibility(View.VISIBLE);
        tvFoot.setVisibility(View.GONE);
        // The count row and the list appear only when at least one reply exists; a null or empty
        // list hides all three.
        if(data.reply!=null&&data.reply.size()>0){
            ReplyListAdapter adapter=new ReplyListAdapter(data.reply);
            listviewReplay.setAdapter(adapter);
            // The total is the list size, for example three replies give "共3条". It grows after a
            // local reply because `initData` runs again.
            tvAllReplay.setText("共".concat(String.valueOf(data.reply.size())).concat("条"));
            // `noreadcnt` is shown as it came from the caller, and a local reply does not change
            // it.
            tvNewReplay.setText("有"+data.noreadcnt+"条新回复,");
            tvAllReplay.setVisibility(View.VISIBLE);
            listviewReplay.setVisibility(View.VISIBLE);
            rlCountReplay.setVisibility(View.VISIBLE);
        }else {
            rlCountReplay.setVisibility(View.GONE);
            listviewReplay.setVisibility(View.GONE);
            tvAllReplay.setVisibility(View.GONE);
        }
        tvTime.setText(TimeUtils.informationTime(data.createtime));
        tvOname.setText(data.oname);
        tvConsultContent.setText(TextUtils.isEmpty(data.content)?"暂无留言":data.content);
        // The top-bar back arrow goes through `onBackPressed`, so it also returns the updated bean
        // to the caller.
        topBar.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    //监听
    private void initListener() {
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reply();
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Trimming keeps the button disabled for text that is only whitespace; the colour
                // changes together with the enabled state.
                if(TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    tvCommit.setEnabled(false);
                    tvCommit.setBackgroundColor(getResources().getColor(R.color.color_104));
                }
                else {
                    tvCommit.setEnabled(true);
                    tvCommit.setBackgroundColor(getResources().getColor(R.color.color_001));
                }

            }
        });

    }

    //回复试听咨询，回复成功后更新界面
    private void reply() {
        if(data!=null){
            kProgressHUD.show();
            // The text is read once and held as final, so the reply added after success matches
            // what was sent even if the box is edited meanwhile.
            final String content=etContent.getText().toString();

            agent.replyAudition(data.toorgid, content, data.reid, new Callback() {
                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    // Once the screen is finishing, the callback leaves both the HUD and the views
                    // alone.
                    if(!isFinishing()){
                        kProgressHUD.dismiss();
                        BaseResponseBean bean= (BaseResponseBean) response.body();
                        // A null body only dismisses the HUD, with no message and no change to the
                        // list.
                        if(bean!=null){
                            if(bean.isSucceed()){
                                // The new entry is built on the device: the current user's name,
                                // the sent text, and the current time in the same text format as
                                // the stored `createtime` values.
                                OrgAuditionListBean.ListBean.ReplyBean replyBean=new OrgAuditionListBean.ListBean.ReplyBean();
                                replyBean.uname= UserRepository.getInstance().getUser().getUserBean().user.uname;
                                replyBean.content=content;
                                replyBean.createtime=TimeUtils.getDateWithFormater("yyyy-MM-dd HH:mm:ss");
                                if(data.reply==null){
                                    data.reply=new ArrayList<>();
                                }
                                // Inserting at index 0 puts the newest reply first in the list.
                                data.reply.add(0,replyBean);
                                // Calling `initData` again builds a new adapter over the changed
                                // list and updates the total.
                                initData();
                                // Clearing the box triggers `afterTextChanged`, which disables the
                                // button again.
                                etContent.setText("");
                            }else {
                                ToastUtil.toastCenter(NormalAudiDetailActivity.this,bean.errmsg);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call call, @NonNull Throwable throwable) {
                    if(!isFinishing()){
                        kProgressHUD.dismiss();
                        ToastUtil.toastCenter(NormalAudiDetailActivity.this,"当前网络不可用或连接不到服务器");
                    }
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        // The result is set before `super.onBackPressed()` finishes the screen, so the caller
        // receives the bean with any replies added here.
        Intent intent=new Intent();
        intent.putExtra(ARG_BEAN,new Gson().toJson(data));
        setResult(NormalAuditionListFragment.RESULT_DETAIL,intent);
        super.onBackPressed();
    }
}
