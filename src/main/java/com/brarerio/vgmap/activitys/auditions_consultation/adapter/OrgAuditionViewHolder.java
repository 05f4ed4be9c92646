/*
 * Fills one row of the organisation-side consultation list from OrgAuditionListBean.ListBean: the
 * asker's avatar, name, age, sex, phone, message and time, a reply summary with at most three
 * replies, and a status label set by rstatus. A tap on the reply area or on the ignore button
 * calls the ClickReplyCallBack given at construction, and a tap on the phone number opens the
 * dialer. Listeners are reattached on each bind so they refer to the bean now shown, and
 * visibilities are set on both branches so recycled rows carry nothing over.
 */
package com.brarerio.vgmap.activitys.auditions_consultation.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.OrgAuditionListBean;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.TimeUtils;
import com.brarerio.vgmap.weigets.CustomListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrgAuditionViewHolder extends SimpleViewHolder<OrgAuditionListBean.ListBean> {
    @BindView(R.id.img_new)
    ImageView imgNew;
    @BindView(R.id.tv_ingore)
    TextView tvIgore;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.img_image_user)
    CircleImageView imgImageUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_livemessage)
    TextView tvLivemessage;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_replay)
    LinearLayout llReplay;
    @BindView(R.id.tv_new_replay)
    TextView tvNewReplay;
    @BindView(R.id.ll_replay_count)
    LinearLayout llReplayCount;
    @BindView(R.id.tv_all_replay)
    TextView tvAllReplay;
    @BindView(R.id.tv_foot)
    TextView tvFoot;
    @BindView(R.id.rl_foot)
    RelativeLayout rlFoot;
    @BindView(R.id.divier1)
    View divier1;
    @BindView(R.id.listview_replay)
    CustomListView listviewReplay;
    @BindView(R.id.rl_count_replay)
    RelativeLayout rlCountReplay;

    /**
     * rstatus codes. NEW_FLG shows the pending label and the ignore button, and READ_FLG hides
     * both.
     */
    public static final String NEW_FLG ="00";
    public static final String READ_FLG ="01";
    /**
     * INGORE is never compared directly: any status other than NEW_FLG or READ_FLG falls to the
     * branch that shows yihulue_lable.
     */
    public static final String INGORE ="02";
    private ClickReplyCallBack callBack;

    public OrgAuditionViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<OrgAuditionListBean.ListBean> adapter, ClickReplyCallBack callBack) {
        super(itemView, adapter);
        this.callBack = callBack;
    }

    @Override
    protected void bindData(final OrgAuditionListBean.ListBean bean) {
        super.bindData(bean);
        ReplyListAdapter adapter;
        // Same rule as the normal row: a null or empty list hides the reply block, and more than
        // three replies shows the first three plus tvFoot.
        if (bean.reply!=null && bean.reply.size()>0){
            tvAllReplay.setText("共".concat(String.valueOf(bean.reply.size())).concat("条"));
            tvAllReplay.setVisibility(View.VISIBLE);
            listviewReplay.setVisibility(View.VISIBLE);
            if (bean.reply.size() > 3) {
                adapter = new ReplyListAdapter(bean.reply.subList(0,3));
                tvFoot.setVisibility(View.VISIBLE);
            }else {
                adapter = new ReplyListAdapter(bean.reply);
                tvFoot.setVisibility(View.GONE);
            }

            listviewReplay.setAdapter(adapter);
            rlCountReplay.setVisibility(View.VISIBLE);
            tvNewReplay.setText("有"+bean.noreadcnt+"条新回复,");
        }else {
            rlCountReplay.setVisibility(View.GONE);
            listviewReplay.setVisibility(View.GONE);
            tvAllReplay.setVisibility(View.GONE);
            tvFoot.setVisibility(View.GONE);
        }
        // For example, "00" shows daihuifu_lable and the ignore button, "01" hides both, and "02",
        // null or any unknown code shows yihulue_lable without the ignore button.
        if (TextUtils.equals(NEW_FLG,bean.rstatus)) {
            imgNew.setVisibility(View.VISIBLE);
            tvIgore.setVisibility(View.VISIBLE);
            imgNew.setImageResource(R.mipmap.daihuifu_lable);
        }else if (TextUtils.equals(READ_FLG,bean.rstatus)) {
            tvIgore.setVisibility(View.GONE);
            imgNew.setVisibility(View.GONE);
        }else {
            tvIgore.setVisibility(View.GONE);
            imgNew.setVisibility(View.VISIBLE);
            imgNew.setImageResource(R.mipmap.yihulue_lable);
        }

        // Glide falls back to the touxiang image when picurl fails to load.
        Glide.with(getContext()).load(bean.picurl).error(R.mipmap.touxiang).into(imgImageUser);
        tvTime.setText( TimeUtils.informationTime(bean.createtime));
        // An empty phone hides the view. The click listener below is still attached, but a hidden
        // view receives no taps.
        if (TextUtils.isEmpty(bean.phone)) {
            tvPhone.setVisibility(View.GONE);
        }else {
            tvPhone.setText(bean.phone);
            tvPhone.setVisibility(View.VISIBLE);
        }
        tvUserName.setText(TextUtils.isEmpty(bean.uname)?"暂无用户名":bean.uname);
        // Age is rendered with String.valueOf, so 25 shows as "25岁".
        tvAge.setText(String.valueOf(bean.age).concat("岁"));
        // The label from CommonUtil.findSexByData is followed by a full-width comma as a
        // separator.
        tvSex.setText(CommonUtil.findSexByData(bean.sex).concat("，"));
        tvOrgName.setText(bean.oname);
        tvLivemessage.setText(TextUtils.isEmpty(bean.content)?"暂无留言":bean.content);

        llReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClickReply(bean);
            }
        });

        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only fills the number into the dialer and does not place the call.
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed when getContext() is not an
                // Activity.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ bean.phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
        // The ignore button is visible only on NEW_FLG rows, and the callback receives the row's
        // bean.
        tvIgore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClickIngore(bean);
            }
        });
    }

    /**
     * Both methods receive the bean that was bound to the row when the click happened.
     */
    public interface ClickReplyCallBack {
        void onClickReply(OrgAuditionListBean.ListBean bean);
        void onClickIngore(OrgAuditionListBean.ListBean bean);
    }

}
