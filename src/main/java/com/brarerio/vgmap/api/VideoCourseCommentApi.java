/*
 * Retrofit declarations for a video course's comments: a paged list by lid, one comment by
 * commentId, and praising, deleting and posting, all POSTs with URL query parameters and the
 * caller's authId.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.bean.VideoCourseCommentBean;
import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Comments on a video course (lid) and their replies.
 */
public interface VideoCourseCommentApi {

    /**
     * pageNo is sent as its decimal text; the answer has the same VideoCourseCommentBean type as
     * getCommentDetail.
     */
    @POST("code/appMapGetCommentList")
    Call<VideoCourseCommentBean> getCommentList(@Query("lid") String lid, @Query("pageNo") int pageNo, @Query("authId") String authId);

    /**
     * The answer's list holds just this comment.
     */
    @POST("code/appMapGetCommentDetail")
    Call<VideoCourseCommentBean> getCommentDetail(@Query("commentId") String commentId, @Query("authId") String authId);

    @POST("exempt/appMapPriseComment")
    Call<BaseResponseBean> priseComment(@Query("commentId") String commentId, @Query("authId") String authId);

    @POST("exempt/appMapDeleteItemComment")
    Call<BaseResponseBean> deleteItemComment(@Query("commentId") String commentId, @Query("authId") String authId);

    /**
     * Every value, the comment content included, goes in the query string.
     */
    @POST("exempt/appMapCommentVideoCourse")
    Call<BaseResponseBean> commentVideoCourse(@Query("lid") String lid, @Query("commentId") String commentId, @Query("uid") String uid,
                                              @Query("content") String content, @Query("type") String type, @Query("authId") String authId);
}
