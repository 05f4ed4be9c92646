/*
 * Two POSTs for invitations: obtainInvite fetches an InvitationLoginBean for authId, and
 * acceptInvite answers invitation rid with an invitestatus code. Both send their values in the URL
 * query string.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.InvitationLoginBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 邀请登录相关
 */

public interface InvitationLoginApi {

    /**
     * These two codes are the values named for invitestatus. They are Strings so the leading zero
     * is sent, and any other string would still compile and be sent unchanged.
     */
    String INVITESTATUS_ACCEPT = "01";//接受
    String INVITESTATUS_REFUSE = "02";//拒绝

    /**
     * 获取邀请登录码
     * @param authId
     * @return
     */
    @POST("exempt/appMapFindRbiInviterecord")
    Call<InvitationLoginBean> obtainInvite(@Query("authId") String authId);

    /**
     * 接受或拒绝邀请
     * @param authId
     * @param rid
     * @param invitestatus
     * @return
     */
    @POST("exempt/appMapAcceptRbiInviterecordByRid")
    Call<BaseResponseBean> acceptInvite(@Query("authId") String authId, @Query("rid") String rid, @Query("invitestatus") String invitestatus);
}
