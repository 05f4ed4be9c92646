/*
 * Shows one video-course comment with its replies and lets the user reply to it or, when the
 * caller allowed it, delete it. start passes the comment id, the lid and the delete flag as
 * extras. init reads them and calls loadComment, whose first list item is drawn by showComment and
 * kept in comment. Reply and delete send a request whose answer goes to ChangeCallback; on success
 * it posts ImgTexChangeEvent, then reloads after a reply or finishes after a delete. Every network
 * callback returns early once the activity is finishing.
 */
package com.brarerio.vgmap.activitys.special_topic.recommend_course.course_detail.video_comment_detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.login.LoginActivity;
import com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.bean.VideoCourseCommentBean;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.data.VideoCourseCommentDataSource;
import com.brarerio.vgmap.event.ImgTexChangeEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.DialogUtil;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.TopBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One comment of a video course with all its replies: reply to it, or delete it when allowed.
 * A change is announced with ImgTexChangeEvent, which reloads the course's comment list.
 */
public class VideoCourseCommentActivity extends BaseActivity {

    private static final String ARG_COMMENT_ID = "arg_comment_id";
    private static final String ARG_LID = "arg_lid";
    private static final String ARG_CAN_DELETE = "arg_can_delete";

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_reply)
    LinearLayout llReply;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    private VideoCourseCommentDataSource dataSource = new VideoCourseCommentDataSource();
    private String commentId;
    private String lid;
    private VideoCourseCommentBean.ListBean comment;

    /**
     * canDelete only controls whether the delete button is visible on this screen.
     */
    public static void start(Context context, String commentId, String lid, boolean canDelete) {
        Intent intent = new Intent(context, VideoCourseCommentActivity.class);
        intent.putExtra(ARG_COMMENT_ID, commentId);
        intent.putExtra(ARG_LID, lid);
        intent.putExtra(ARG_CAN_DELETE, canDelete);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_course_comment;
    }

    @Override
    protected String getTitleText() {
        return "评论详情";
    }

    @Override
    protected void init() {
        super.init();
        commentId = getIntent().getStringExtra(ARG_COMMENT_ID);
        lid = getIntent().getStringExtra(ARG_LID);
        // Defaults to false, so an intent without the flag hides the delete button.
        tvDelete.setVisibility(getIntent().getBooleanExtra(ARG_CAN_DELETE, false) ? View.VISIBLE : View.GONE);
        loadComment();
    }

    private void loadComment() {
        dataSource.getCommentDetail(commentId, new Callback<VideoCourseCommentBean>() {
            @Override
            public void onResponse(Call<VideoCourseCommentBean> call, Response<VideoCourseCommentBean> response) {
                if (isFinishing()) return;
                VideoCourseCommentBean bean = response.body();
                // Only a successful answer with a non-empty list is drawn. Otherwise a null body
                // shows the network message, and any other body shows its errmsg, even when it
                // succeeded with an empty list.
                if (bean != null && bean.isSucceed() && bean.list != null && !bean.list.isEmpty()) {
                    showComment(bean.list.get(0));
                } else {
                    toastMsg(bean == null ? "当前网络不可用或连接不到服务器" : bean.errmsg);
                }
            }

            @Override
            public void onFailure(Call<VideoCourseCommentBean> call, Throwable t) {
                if (isFinishing()) return;
                toastMsg("当前网络不可用或连接不到服务器");
            }
        });
    }

    private void showComment(VideoCourseCommentBean.ListBean bean) {
        comment = bean;
        tvName.setText(bean.userName);
        tvContent.setText(bean.content);
        // Rows are cleared first because a reload after a reply calls this again on the same
        // layout.
        llReply.removeAllViews();
        if (bean.replyList != null) {
            for (VideoCourseCommentBean.ListBean.ReplyListBean reply : bean.replyList) {
                TextView row = new TextView(this);
                // Each reply becomes one plain row, reading "name 回复 toName：content" when toName
                // is set and "name：content" otherwise.
                row.setText(reply.name + (TextUtils.isEmpty(reply.toName) ? "" : " 回复 " + reply.toName) + "：" + reply.content);
                llReply.addView(row);
            }
        }
    }

    @OnClick({R.id.tv_reply, R.id.tv_delete})
    public void onViewClicked(View view) {
        // Taps before the comment has loaded, or after a failed load, do nothing.
        if (comment == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_reply:
                // Users who are not logged in go to login and sale identities are refused; only
                // other logged-in users get the reply dialog.
                if (!UserRepository.getInstance().userIsLogin()) {
                    LoginActivity.start(this);
                } else if (UserRepository.getInstance().isSaleIdenty()) {
                    toastMsg("销售身份无法评论");
                } else {
                    DialogUtil.showCommentDetailReplyDialog(this, "回复 " + comment.userName + " ：", 1000, new DialogUtil.CommentDetailCallBack() {
                        @Override
                        public void publishClick(String msg) {
                            // The reply targets this comment and its author's userUid;
                            // ChangeCallback(false) reloads the comment afterwards.
                            dataSource.commentVideoCourse(lid, commentId, comment.userUid, msg, "01", new ChangeCallback(false));
                        }

                        @Override
                        public void dismissCallBack() {

                        }
                    });
                }
                break;
            case R.id.tv_delete:
                DialogUtil.showDeleteCheckCommentDialog(getSupportFragmentManager(), "提示", "删除评论后,评论下的所有回复都会被删除", "取消", "确认", Color.parseColor("#222222"), Color.parseColor("#ff4443"), new DialogUtil.deleteCheckListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        // Runs only on the confirm button; ChangeCallback(true) closes the screen
                        // once the delete succeeds.
                        dataSource.deleteItemComment(commentId, new ChangeCallback(true));
                    }
                });
                break;
        }
    }

    private void toastMsg(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    /**
     * Answer of a reply or a delete: the list is told, then this screen reloads or closes.
     */
    private class ChangeCallback implements Callback<BaseResponseBean> {
        /**
         * True for a delete: after success the comment no longer exists, so the screen closes
         * instead of reloading it.
         */
        private final boolean deleted;

        ChangeCallback(boolean deleted) {
            this.deleted = deleted;
        }

        @Override
        public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
            if (isFinishing()) return;
            BaseResponseBean bean = response.body();
            if (bean == null || !bean.isSucceed()) {
                toastMsg(bean == null ? "当前网络不可用或连接不到服务器" : bean.errmsg);
                return;
            }
            // Posted in both cases, before the screen finishes or reloads.
            RxBus.getInstance().post(new ImgTexChangeEvent());
            if (deleted) {
                finish();
            } else {
                loadComment();
            }
        }

        @Override
        public void onFailure(Call<BaseResponseBean> call, Throwable t) {
            if (isFinishing()) return;
            toastMsg("当前网络不可用或连接不到服务器");
        }
    }
}
