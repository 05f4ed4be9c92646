package com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.bean;

import com.brarerio.vgmap.bean.BaseResponseBean;

import java.util.List;

/**
 * One page of a video course's comments, newest first, each with its replies.
 */
public class VideoCourseCommentBean extends BaseResponseBean {
    public List<ListBean> list;
    public int currentPage;
    public int totalPages;

    public boolean isFirstPage() {
        return currentPage <= 1;
    }

    public static class ListBean {
        public String commentId;
        public String userUid;
        public String userName;
        public String content;
        public String createTime;
        /** "01" once the viewer has praised it. */
        public String praiseStatus;
        public int praiseCount;
        /** "00" when the viewer may delete it: its author, or the one it was written to. */
        public String deleteFlg;
        public List<ReplyListBean> replyList;

        public boolean canDelete() {
            return "00".equals(deleteFlg);
        }

        public static class ReplyListBean {
            public String commentId;
            /** The comment this reply stands under. */
            public String toCommentId;
            public String uid;
            public String name;
            public String toName;
            public String content;
        }
    }
}
