/*
 * Shows one consultation from the organisation's side: the asker's avatar, name, age, sex, phone,
 * message and the reply thread, with a box for the organisation to reply. `initActivity` hides
 * several sections, rebuilds `data` from the JSON string in the `ARG_BEAN` extra, then calls
 * `initData` to fill the views and `initListener` to wire input, dialling and back. A successful
 * `reply` adds the new entry to `data.reply` in place and redraws through `initData`. Leaving the
 * screen returns `data` as JSON with result code 23, so the caller must check that literal code to
 * pick up the changes.
 */
package com.brarerio.vgmap.activitys.auditions_consultation.org_audidetail;

import android.content.Intent;
import android.net.Uri;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.auditions_consultation.adapter.ReplyListAdapter;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgAuditionListBean;
import com.brarerio.vgmap.data.ReplyAuditionDataSource;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.TimeUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.CustomListView;
import com.brarerio.vgmap.weigets.TopBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//机构视角的试听咨询详情
public class OrgAudiDetailActivity extends BaseActivity {
    /**
     * One key serves both directions: the bean JSON arrives under it and goes back under it in
     * `onBackPressed`.
     */
    public static final String ARG_BEAN = "arg_bean";
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.img_image_user)
    CircleImageView imgImageUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.tv_livemessage)
    TextView tvLivemessage;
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
    @BindView(R.id.ll_replay)
    LinearLayout llReplay;
    @BindView(R.id.rl_count_replay)
    RelativeLayout rlCountReplay;
    @BindView(R.id.tv_foot)
    TextView tvFoot;
    @BindView(R.id.rl_foot)
    RelativeLayout rlFoot;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.img_new)
    ImageView imageNew;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rl_reply)
    RelativeLayout rlReply;
    @BindView(R.id.tv_ingore)
    TextView tvIgore;
    /**
     * `agent` sends replies, `data` is the only copy of the consultation that the methods read and
     * change, and `kProgressHUD` covers the screen during a request.
     */
    private ReplyAuditionDataSource agent;
    private OrgAuditionListBean.ListBean data;
    private KProgressHUD kProgressHUD;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_org_audi_detail;
    }

    @Override
    protected void initActivity() {
        super.initActivity();
        // These sections are hidden or shown once at start-up; `initData` does not show them again
        // when it redraws.
        llReplay.setVisibility(View.GONE);
        imageNew.setVisibility(View.GONE);
        rlReply.setVisibility(View.VISIBLE);
        tvFoot.setVisibility(View.GONE);
        tvIgore.setVisibility(View.GONE);
        // If the extra is missing, `fromJson` returns null and the next line throws before any
        // field of `data` is read.
        data = new Gson().fromJson(getIntent().getStringExtra(ARG_BEAN), OrgAuditionListBean.ListBean.class);
        if(data==null) throw new NullPointerException("必须传入实体类json");
        agent=new ReplyAuditionDataSource();
        // The send button stays disabled until the `TextWatcher` sees text that is not blank.
        tvCommit.setEnabled(false);
        kProgressHUD=HUDUtils.createLight(this);
        initData();
        initListener();
    }

    @Override
    protected String getPageTitle() {
        return "咨询详情";
    }

    //控件赋值
    private void initData() {

        // With at least one reply, the count row and the list are shown and the list gets a new
        // adapter; for example two replies give "共2条". A null or empty list hides them.
        if(data.reply!=null&&data.reply.size()>0){
            tvAllReplay.setText("共".concat(String.valueOf(data.reply.size())).concat("条"));
            // The unread count is shown as received and is not changed by replies sent from this
            // screen.
            tvNewReplay.setText("有"+data.noreadcnt+"条新回复,");
            tvAllReplay.setVisibility(View.VISIBLE);
            listviewReplay.setVisibility(View.VISIBLE);
            ReplyListAdapter adapter=new ReplyListAdapter(data.reply);
            listviewReplay.setAdapter(adapter);
            rlCountReplay.setVisibility(View.VISIBLE);
        }else {
            rlCountReplay.setVisibility(View.GONE);
            listviewReplay.setVisibility(View.GONE);
            tvAllReplay.setVisibility(View.GONE);
            tvFoot.setVisibility(View.GONE);

        }
        // The same avatar image is shown while loading and when the load fails, including when
        // `picurl` is null.
        Glide.with(this).load(data.picurl).placeholder(R.mipmap.touxiang).error(R.mipmap.touxiang).into(imgImageUser);
        tvTime.setText(TimeUtils.informationTime(data.createtime));
        // An empty or null phone hides the phone field, so the dial listener can only be triggered
        // when a number is shown.
        if(TextUtils.isEmpty(data.phone)){
            tvPhone.setVisibility(View.GONE);
        }else {
            tvPhone.setText(data.phone);
            tvPhone.setVisibility(View.VISIBLE);
        }
        tvUserName.setText(data.uname);
        // The age is turned into text and given a suffix, for example 18 becomes "18岁".
        tvAge.setText(String.valueOf(data.age).concat("岁"));
        // The sex label comes from `CommonUtil.findSexByData` rather than from the raw field.
        tvSex.setText(CommonUtil.findSexByData(data.sex));
        tvOrgName.setText(data.oname);

        // An empty message is replaced by a fixed placeholder text.
        tvLivemessage.setText(TextUtils.isEmpty(data.content)?"暂无留言":data.content);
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming keeps whitespace-only input from enabling the button; the background
                // colour follows the enabled state.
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
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `ACTION_DIAL` opens the dialler with the number filled in and does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.phone));
                // `FLAG_ACTIVITY_NEW_TASK` starts the dialler in a task of its own.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        // The back arrow goes through `onBackPressed`, so the result is set there as well.
        topBar.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
    //回复试听咨询，回复成功后更新界面
    private void reply() {
        if(data!=null){
            kProgressHUD.show();
            // The text is captured as final, so the local entry added on success matches what was
            // sent.
            final String content=etContent.getText().toString();
            agent.replyAudition(data.toorgid, content, data.reid, new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // A screen that is finishing skips the HUD and all view updates.
                    if(!isFinishing()){
                        kProgressHUD.dismiss();
                        BaseResponseBean bean= (BaseResponseBean) response.body();
                        // A null body dismisses the HUD and does nothing else, so the box keeps
                        // its text.
                        if(bean!=null){
                            if(bean.isSucceed()){
                                // The local entry uses the signed-in user's name, the sent text
                                // and the current time in `createtime`'s text format, so it
                                // matches entries from the server.
                                OrgAuditionListBean.ListBean.ReplyBean replyBean=new OrgAuditionListBean.ListBean.ReplyBean();
                                replyBean.uname= UserRepository.getInstance().getUser().getUserBean().user.uname;
                                replyBean.content=content;
                                replyBean.createtime=TimeUtils.getDateWithFormater("yyyy-MM-dd HH:mm:ss");
                                if(data.reply==null){
                                    data.reply=new ArrayList<>();
                                }
                                // Index 0 puts the newest reply first; `initData` then rebuilds
                                // the adapter and the total count.
                                data.reply.add(0,replyBean);
                                initData();
                                // Clearing the box fires the watcher, which disables the button
                                // until new text is typed.
                                etContent.setText("");
                            }else {
                                ToastUtil.toastCenter(OrgAudiDetailActivity.this,bean.errmsg);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call call, Throwable throwable) {
                    if(!isFinishing()){
                        kProgressHUD.dismiss();
                        ToastUtil.toastCenter(OrgAudiDetailActivity.this,"当前网络不可用或连接不到服务器");
                    }

                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        Intent intent=new Intent();
        intent.putExtra(ARG_BEAN,new Gson().toJson(data));
        // The result is set before the screen finishes, so the caller receives the updated bean.
        setResult(23,intent);
        super.onBackPressed();
    }
}
