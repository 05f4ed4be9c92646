/*
 * Declares calls that fetch the invitations for the signed-in user and answer one of them by its
 * rid. Both are POSTs with query parameters.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.InvitationLoginBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InvitationLoginService {
    //接受邀请的状态
    public static final String INVITESTATUS_ACCEPT="01";//接受
    /**
     * This is the second of the two codes for acceptInvite's invitestatus. The public static final
     * modifiers are implicit on interface fields and are only repeated here.
     */
    public static final String INVITESTATUS_REFUSE="02";//拒绝

    /**
     * 获取邀请记录
     */
    @POST("exempt/appMapFindRbiInviterecord")
    Call<InvitationLoginBean> obtainInvite(@Query("authId") String authId);

    /**
     * 接受/不接受机构邀请
     */
    @POST("exempt/appMapAcceptRbiInviterecordByRid")
    Call<BaseResponseBean> acceptInvite(@Query("authId") String authId,
                                        @Query("rid") String rid,
                                        @Query("invitestatus") String invitestatus);
}
