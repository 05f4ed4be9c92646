/*
 * Retrofit declarations for four POSTs on one entry, each keyed by nid plus the caller's authId
 * and sent as URL query parameters.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.EntryDetailBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * An organisation's entry (org_detail/entry_detail): its page, praise, comments and sign-up.
 */
public interface EntryDetailApi {

    /**
     * This is the only call here with a typed EntryDetailBean answer; the three actions below all
     * return the shared BaseResponseBean.
     */
    @POST("code/appMapGetEntryDetail")
    Call<EntryDetailBean> getEntryDetail(@Query("nid") String nid, @Query("authId") String authId);

    @POST("exempt/appMapPraiseEntry")
    Call<BaseResponseBean> praiseEntry(@Query("nid") String nid, @Query("authId") String authId);

    /**
     * The comment text goes in the query string, so it is URL-encoded into the request line rather
     * than sent as a body.
     */
    @POST("exempt/appMapCommentEntry")
    Call<BaseResponseBean> commentEntry(@Query("nid") String nid, @Query("content") String content, @Query("authId") String authId);

    @POST("exempt/appMapSignUpEntry")
    Call<BaseResponseBean> signUpEntry(@Query("nid") String nid, @Query("authId") String authId);
}
