package com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.detail_comment;

import android.arch.lifecycle.LiveData;

import com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.bean.VideoCourseCommentBean;
import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;

interface CourseDetailCommentContract {
    interface View extends BaseView<Presenter> {
        String getLid();

        String getCreateUid();

        boolean isViewFinished();

        void showHud();

        void dismissHud();

        void setNoMoreData();

        void toastMsg(String message);

        /**
         * The comment at this position is now praised by the viewer.
         */
        void parseStatusSet(int postion);
    }

    interface Presenter extends BasePresenter {
        void refreshList();

        void loadMoreData();

        void priseComment(int position, String commentId, String praiseStatus, String uid);

        void deleteItemComment(String commentId);

        /**
         * type "00": a comment on the course lid, to uid; "01": a reply under commentId, to uid.
         */
        void commentVideoCourse(String lid, String commentId, String uid, String msg, String type);

        LiveData<VideoCourseCommentBean> getCommentListliveData();
    }
}
