/*
 * Lists, loads, likes, deletes and posts comments of one video course. Each method starts one
 * request and hands the reply to callback unchanged.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.bean.VideoCourseCommentBean;
import com.brarerio.vgmap.api.VideoCourseCommentApi;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Callback;

/**
 * A video course's comments; every call sends the current authId.
 */
public class VideoCourseCommentDataSource {
    private VideoCourseCommentApi service = RequestUtils.createService(VideoCourseCommentApi.class);

    /**
     * pageNo is passed through unchanged, with no range check here.
     */
    public void getCommentList(String lid, int pageNo, Callback<VideoCourseCommentBean> callback) {
        service.getCommentList(lid, pageNo, UserRepository.getInstance().getAuthId()).enqueue(callback);
    }

    /**
     * A single comment's detail comes back in the same bean type as the list.
     */
    public void getCommentDetail(String commentId, Callback<VideoCourseCommentBean> callback) {
        service.getCommentDetail(commentId, UserRepository.getInstance().getAuthId()).enqueue(callback);
    }

    public void priseComment(String commentId, Callback<BaseResponseBean> callback) {
        service.priseComment(commentId, UserRepository.getInstance().getAuthId()).enqueue(callback);
    }

    public void deleteItemComment(String commentId, Callback<BaseResponseBean> callback) {
        service.deleteItemComment(commentId, UserRepository.getInstance().getAuthId()).enqueue(callback);
    }

    /**
     * All five values are passed through as given, with no checks here.
     */
    public void commentVideoCourse(String lid, String commentId, String uid, String content, String type, Callback<BaseResponseBean> callback) {
        service.commentVideoCourse(lid, commentId, uid, content, type, UserRepository.getInstance().getAuthId()).enqueue(callback);
    }
}
