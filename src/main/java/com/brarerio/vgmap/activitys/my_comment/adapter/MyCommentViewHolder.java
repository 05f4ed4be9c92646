/*
 * Shows one of the user's comments together with the reply it got. bindData loads the replier's
 * logo with no caching and a default image if loading fails. It then writes the replier's name in
 * keyColor followed by a fixed reply label, the reply text, the user's comment and a formatted
 * reply time, skipping any value that is empty. Finally it shows or hides the new-reply marker
 * from the reply status and replaces the comment text when the delete flag is set.
 */
package com.brarerio.vgmap.activitys.my_comment.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.CommentReplyBean;
import com.brarerio.vgmap.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCommentViewHolder extends SimpleViewHolder<CommentReplyBean.ListBean> {

    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_org_reply)
    TextView tvOrgReply;
    @BindView(R.id.tv_my_comment)
    TextView tvMyComment;
    @BindView(R.id.tv_org_reply_time)
    TextView tvOrgReplyTime;
    @BindView(R.id.img_reply_pic)
    CircleImageView imgOrgPic;
    @BindColor(R.color.color_001)
    int keyColor;
    @BindView(R.id.v_reply_new)
    View newReply;
    /**
     * These codes are compared with TextUtils.equals, which treats a null bean field as not
     * matching.
     */
    static String newReplyStatus = "01";
    static String noReplyStatus = "00";
    static String deletedFlagValue = "01";

    public MyCommentViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Receives taps from the four text views, but each case does nothing.
     */
    @OnClick({R.id.tv_org_name, R.id.tv_org_reply, R.id.tv_my_comment, R.id.tv_org_reply_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_org_name:
                break;
            case R.id.tv_org_reply:
                break;
            case R.id.tv_my_comment:
                break;
            case R.id.tv_org_reply_time:
                break;
        }
    }

    @Override
    protected void bindData(CommentReplyBean.ListBean data) {
        super.bindData(data);
        // skipMemoryCache together with DiskCacheStrategy.NONE makes Glide fetch the logo again on
        // every bind.
        Glide.with(getContext()).load(data.getRbilogosurl()).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.mipmap.pre_default_image)
                .into(imgOrgPic);
        String rbioname = data.getRbioname();
        if (!TextUtils.isEmpty(rbioname)) {
            // Names longer than 12 characters are cut to their first 12 characters plus "...". For
            // example, a 20-character name shows as 12 characters followed by the ellipsis.
            if (rbioname.length() > 12)
                rbioname = rbioname.substring(0, 12) + "...";
            SpannableStringBuilder spannableStringBuilder
                    = new SpannableStringBuilder(rbioname + " 回复：");
            // The span length is taken after truncation, so the ellipsis is colored too, while the
            // label after the space keeps the default color.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(keyColor),
                    0,
                    rbioname.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvOrgName.setText(spannableStringBuilder);
        }
        if (!TextUtils.isEmpty(data.getReplycontent())) {
            tvOrgReply.setText(data.getReplycontent());
        }
        if (!TextUtils.isEmpty(data.getCommcontent())) {
            tvMyComment.setText(data.getCommcontent());
        }
        if (!TextUtils.isEmpty(data.getReplytime())) {
            tvOrgReplyTime.setText(TimeUtils.informationTime(data.getReplytime()));
        }

        // Only the exact status "01" shows the marker; any other value, or null, hides it.
        if (TextUtils.equals(data.getReplystatus(), newReplyStatus)) {
            newReply.setVisibility(View.VISIBLE);
        }else
            newReply.setVisibility(View.GONE);

        // Runs last so that a deleted flag overrides the comment text set above, even when that
        // text was not empty.
        if(TextUtils.equals(deletedFlagValue,data.getReplydelflg())){
            tvMyComment.setText("该评论已被删除");
        }
    }
}
