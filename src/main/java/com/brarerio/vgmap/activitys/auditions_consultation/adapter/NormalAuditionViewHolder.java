/*
 * Fills one row of a consultation list from OrgAuditionListBean.ListBean: a reply summary with up
 * to three replies, a new marker, time, organisation name and message. Taps on the reply area go
 * to the ClickReplyCallBack given at construction, so the code that creates the row decides what
 * replying does.
 */
package com.brarerio.vgmap.activitys.auditions_consultation.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.OrgAuditionListBean;
import com.brarerio.vgmap.utils.TimeUtils;
import com.brarerio.vgmap.weigets.CustomListView;

public class NormalAuditionViewHolder extends SimpleViewHolder<OrgAuditionListBean.ListBean> {
    @BindView(R.id.img_is_new)
    ImageView imgIsNew;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_oname)
    TextView tvOname;
    @BindView(R.id.tv_consult_content)
    TextView tvConsultContent;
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
     * Supplied by the creator. A click on llReplay calls it with the row's bean.
     */
    private ClickReplyCallBack callBack;

    public NormalAuditionViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<OrgAuditionListBean.ListBean> adapter, ClickReplyCallBack callBack) {
        super(itemView, adapter);
        this.callBack = callBack;
    }

    @Override
    protected void bindData(final OrgAuditionListBean.ListBean bean) {
        super.bindData(bean);
        ReplyListAdapter adapter;
        // A null reply list and an empty one are treated alike: the whole reply block is hidden.
        if (bean.reply!=null && bean.reply.size()>0){
            tvAllReplay.setText("共".concat(String.valueOf(bean.reply.size())).concat("条"));
            tvAllReplay.setVisibility(View.VISIBLE);
            listviewReplay.setVisibility(View.VISIBLE);
            // Only the first three replies are listed, and tvFoot shows that there are more. For
            // example, 5 replies give "共5条" with 3 rows listed.
            if (bean.reply.size() > 3) {
                adapter = new ReplyListAdapter(bean.reply.subList(0,3));
                tvFoot.setVisibility(View.VISIBLE);
            }else {
                adapter = new ReplyListAdapter(bean.reply);
                tvFoot.setVisibility(View.GONE);
            }

            listviewReplay.setAdapter(adapter);
            rlCountReplay.setVisibility(View.VISIBLE);
            // noreadcnt is shown as it is, so 2 unread replies give "有2条新回复,".
            tvNewReplay.setText("有"+bean.noreadcnt+"条新回复,");
        }else {
            rlCountReplay.setVisibility(View.GONE);
            listviewReplay.setVisibility(View.GONE);
            tvAllReplay.setVisibility(View.GONE);
            tvFoot.setVisibility(View.GONE);
        }
        // Only rstatus "00" shows the new marker. Any other value, including null, hides it.
        if (TextUtils.equals("00", bean.rstatus)) {
            imgIsNew.setVisibility(View.VISIBLE);
        } else {
            imgIsNew.setVisibility(View.GONE);
        }
        tvTime.setText(TimeUtils.informationTime(bean.createtime));
        tvOname.setText(bean.oname);
        tvConsultContent.setText(TextUtils.isEmpty(bean.content)?"暂无留言":bean.content);

        // A new listener is set on each bind, so a click always reports the bean now in this row
        // and not one from before the row was recycled.
        llReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClickReply(bean);
            }
        });
    }

    public interface ClickReplyCallBack {
        void onClickReply(OrgAuditionListBean.ListBean bean);
    }
}
