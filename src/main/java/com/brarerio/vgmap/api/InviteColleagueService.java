/*
 * Declares calls that invite a colleague by name and phone to one or more organizations, and list
 * the invitations the user has sent. Both are POSTs with query parameters.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.HistoryInvitaRecordBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InviteColleagueService {

    public static final String TOTYPE_NORMAL="01";/*邀请教职员工类型*/
    /**
     * TOTYPE_BOSS pairs with TOTYPE_NORMAL as the two values for the totype key that
     * inviteColleague sends.
     */
    public static final String TOTYPE_BOSS="00";

    /**
     * 邀请同事
     */
    @POST("exempt/appMapAddRbiInviterecord")
    Call<BaseResponseBean> inviteColleague(@Query("name") String name,
                                           @Query("phone") String phone,
                                           @Query("orgids") String orgIds,
                                           @Query("totype") String toType,
                                           @Query("authId") String authId);

    /**
     * 记录列表
     */
    @POST("exempt/appMapFindAllSendRbiInviterecord")
    Call<HistoryInvitaRecordBean> getInviteList(@Query("authId") String authId);
}
