/*
 * Fills one comment row with the avatar, name, time and text, a badge chosen from two status
 * flags, and one line per reply built into llReply. bindData stores the row's bean in mBean, and
 * the avatar and reply-button clicks read it later. Those clicks therefore act on the comment most
 * recently bound to this holder. Reply-button taps go out through OnClickReplyCallBack, while
 * avatar taps open the author's personal space directly.
 */
package com.brarerio.vgmap.activitys.org_detail.information_detail.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.person_space.PersonSpaceActivity;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.InfoOrEntryCommentsBean;
import com.brarerio.vgmap.utils.TimeUtils;
import com.brarerio.vgmap.utils.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InfoOrEntryCommentsViewHolder extends SimpleViewHolder<InfoOrEntryCommentsBean.ListBean> {


    /**
     * Receives reply-button taps; the constructor's caller supplies it.
     */
    private OnClickReplyCallBack onClickReplyCallBack;
    /**
     * Bean of the comment now shown; each bindData replaces it, since holders are reused for other
     * rows.
     */
    private InfoOrEntryCommentsBean.ListBean mBean;


    @BindView(R.id.img_comment_pic)
    CircleImageView imgCommentPic;
    @BindView(R.id.rl_img_logo)
    RelativeLayout rlImgLogo;
    @BindView(R.id.tv_comments_name)
    TextView tvCommentsName;
    @BindView(R.id.tv_org_user_mark)
    TextView tvOrgUserMark;
    @BindView(R.id.img_real_student)
    ImageView imgRealStudent;
    @BindView(R.id.tv_comments_content)
    TextView tvCommentsContent;
    @BindView(R.id.tv_comments_time)
    TextView tvCommentsTime;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_comment_reply)
    TextView tvCommentReply;
    @BindView(R.id.ll_reply)
    LinearLayout llReply;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    /**
     * Colours for the reply lines: darkBlue for the two user names, normalBlack for the separator
     * and the reply text.
     */
    @BindColor(R.color.color_004)
    int darkBlue;

    @BindColor(R.color.color_100)
    int normalBlack;

    public InfoOrEntryCommentsViewHolder(View parent, @Nullable InfoOrEntryCommentsAdapter adapter,
                                         OnClickReplyCallBack onClickReplyCallBack) {
        super(parent, adapter);
        this.onClickReplyCallBack = onClickReplyCallBack;
        // The listener reads mBean when tapped, not when it is set, so it follows whichever
        // comment the holder shows at that moment.
        imgCommentPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonSpaceActivity.start(getContext(), mBean.uid);
            }
        });
    }

    @Override
    protected void bindData(InfoOrEntryCommentsBean.ListBean o) {
        this.mBean = o;
        Glide.with(getContext()).load(o.picsurl).into(imgCommentPic);
        tvCommentsName.setText(o.uname);
        tvCommentsTime.setText(TimeUtils.informationTime(o.createtime));
        tvCommentsContent.setText(o.content);

        // The admsta check comes first, so a comment whose admsta and stusta are both "01" shows
        // only the org-user mark; with neither flag set, both badges are hidden.
        if (TextUtils.equals(o.admsta, "01")) {
            tvOrgUserMark.setVisibility(View.VISIBLE);
            imgRealStudent.setVisibility(View.GONE);
        } else if (TextUtils.equals(o.stusta, "01")) {
            tvOrgUserMark.setVisibility(View.GONE);
            imgRealStudent.setVisibility(View.VISIBLE);
        } else {
            tvOrgUserMark.setVisibility(View.GONE);
            imgRealStudent.setVisibility(View.GONE);
        }

        // Clearing first is needed because the holder is reused; without it a recycled row would
        // keep the previous comment's replies and append the new ones after them.
        llReply.removeAllViews();
        List<InfoOrEntryCommentsBean.ListBean.ReplysBean> replysBeans = o.replys;

        if (replysBeans != null && replysBeans.size() > 0) {
            llReply.setVisibility(View.VISIBLE);
            for (int i = 0; i < o.replys.size(); i++) {
                final InfoOrEntryCommentsBean.ListBean.ReplysBean bean = replysBeans.get(i);
                // Each reply gets its own inflated row, created with no parent and attached by the
                // addView at the end of the loop.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_info_or_entry_comments_reply, null);
                TextView tv_reply_content = (TextView) view.findViewById(R.id.tv_reply_content);
                TextView tv_reply_time = (TextView) view.findViewById(R.id.tv_reply_time);
                RelativeLayout rlReply = (RelativeLayout) view.findViewById(R.id.rl_reply);
                rlReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks on a reply are consumed without further action.
                    }
                });

                // Builds one line from four segments coloured in the same order; for example,
                // names "A" and "B" with content "hi" give A, the separator, B, then ": hi", with
                // A and B in darkBlue.
                CharSequence spannableString = ViewUtils.getDiffColorSpan(null,
                        new String[]{bean.uname, " 回复 ", bean.touname, ": " + bean.content},
                        new int[]{darkBlue, normalBlack, darkBlue, normalBlack});
                tv_reply_content.setText(spannableString);
                tv_reply_time.setText(TimeUtils.informationTime(bean.createtime));
                llReply.addView(view);
            }
        } else {
            // A null or empty reply list hides the container, so it takes no space.
            llReply.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.tv_comment_reply)
    public void onViewClicked(View v) {
        // Only the reply button is routed here, and it hands the current mBean to the callback.
        switch (v.getId()) {
            case R.id.tv_comment_reply: {
                onClickReplyCallBack.onUserClickReply(mBean);
                break;
            }
        }
    }

    /**
     * The list's owner implements this to handle reply taps; this holder only ever calls
     * onUserClickReply.
     */
    public interface OnClickReplyCallBack {
        void onUserClickReply(InfoOrEntryCommentsBean.ListBean listBean);

        void onUserClickReplytoReply(InfoOrEntryCommentsBean.ListBean.ReplysBean listBean);
    }
}
