/*
 * pageNo holds the page number last published, so loadMoreData asks for the one after it and
 * refreshList starts again at page 1. Each network answer first checks isViewFinished, and nothing
 * runs once the view is gone. Praise, delete and comment requests open a hud that ActionCallback
 * closes on both success and failure. A delete or comment that succeeds calls refreshList, which
 * sets pageNo back to 1 when page 1 arrives.
 */
package com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.detail_comment;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.bean.VideoCourseCommentBean;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.VideoCourseCommentDataSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the course's comments page by page into one LiveData, and sends praises, deletes,
 * comments and replies; a delete or a new comment reloads the first page.
 */
public class CourseDetailCommentPresenter implements CourseDetailCommentContract.Presenter {
    /**
     * Used both for a null response body and for a failed call.
     */
    private static final String NET_ERROR = "当前网络不可用或连接不到服务器";

    private CourseDetailCommentContract.View mView;
    private VideoCourseCommentDataSource dataSource = new VideoCourseCommentDataSource();
    /**
     * Holds only the latest page; each setValue replaces the one before.
     */
    private MutableLiveData<VideoCourseCommentBean> commentListLiveData = new MutableLiveData<>();
    /** The last page shown. */
    private int pageNo = 1;

    public CourseDetailCommentPresenter(CourseDetailCommentContract.View view) {
        mView = view;
        // The view gets this presenter while it is being built.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        refreshList();
    }

    @Override
    public void refreshList() {
        loadPage(1);
    }

    @Override
    public void loadMoreData() {
        // Example: after page 2 was shown this asks for page 3. pageNo changes only when that page
        // arrives, so a failed load can be retried with the same number.
        loadPage(pageNo + 1);
    }

    private void loadPage(final int page) {
        dataSource.getCommentList(mView.getLid(), page, new Callback<VideoCourseCommentBean>() {
            @Override
            public void onResponse(Call<VideoCourseCommentBean> call, Response<VideoCourseCommentBean> response) {
                // Drops the answer if the view closed while the call was in flight.
                if (mView.isViewFinished()) {
                    return;
                }
                VideoCourseCommentBean bean = response.body();
                // A null body and a body the server marks unsuccessful both end here; the second
                // shows the server's errmsg.
                if (bean == null || !bean.isSucceed()) {
                    mView.toastMsg(bean == null ? NET_ERROR : bean.errmsg);
                    return;
                }
                // Set only on success, so a failed page leaves the count where it was.
                pageNo = page;
                commentListLiveData.setValue(bean);
                // Example: currentPage 3 of totalPages 3 is the last page. An empty result with
                // totalPages 0 also counts as the last page.
                if (bean.currentPage >= bean.totalPages) {
                    mView.setNoMoreData();
                }
            }

            @Override
            public void onFailure(Call<VideoCourseCommentBean> call, Throwable t) {
                if (!mView.isViewFinished()) {
                    mView.toastMsg(NET_ERROR);
                }
            }
        });
    }

    @Override
    public void priseComment(final int position, String commentId, String praiseStatus, String uid) {
        // A comment already praised ("01") is not sent again: only a message is shown, and no hud
        // is opened.
        if (TextUtils.equals(praiseStatus, "01")) {
            mView.toastMsg("您已经点过赞了");
            return;
        }
        mView.showHud();
        dataSource.priseComment(commentId, new ActionCallback() {
            @Override
            void onSucceed() {
                // No reload follows a praise; the view is only given the row position.
                mView.parseStatusSet(position);
            }
        });
    }

    @Override
    public void deleteItemComment(String commentId) {
        mView.showHud();
        dataSource.deleteItemComment(commentId, new ActionCallback() {
            @Override
            void onSucceed() {
                mView.toastMsg("删除成功");
                // Loads page 1 again, so the shown list becomes the first page only.
                refreshList();
            }
        });
    }

    @Override
    public void commentVideoCourse(String lid, String commentId, String uid, String msg, String type) {
        mView.showHud();
        dataSource.commentVideoCourse(lid, commentId, uid, msg, type, new ActionCallback() {
            @Override
            void onSucceed() {
                mView.toastMsg("评论成功");
                refreshList();
            }
        });
    }

    @Override
    public LiveData<VideoCourseCommentBean> getCommentListliveData() {
        return commentListLiveData;
    }

    /**
     * Answer of an action: the hud closes, then onSucceed runs or the refusal is shown.
     */
    private abstract class ActionCallback implements Callback<BaseResponseBean> {
        /**
         * Called only for a non-null body marked succeeded, and after the hud has been closed.
         */
        abstract void onSucceed();

        @Override
        public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
            // If the view has finished, the hud is not touched and nothing else runs.
            if (mView.isViewFinished()) {
                return;
            }
            mView.dismissHud();
            BaseResponseBean bean = response.body();
            if (bean != null && bean.isSucceed()) {
                onSucceed();
            } else {
                mView.toastMsg(bean == null ? NET_ERROR : bean.errmsg);
            }
        }

        @Override
        public void onFailure(Call<BaseResponseBean> call, Throwable t) {
            if (mView.isViewFinished()) {
                return;
            }
            mView.dismissHud();
            mView.toastMsg(NET_ERROR);
        }
    }
}
