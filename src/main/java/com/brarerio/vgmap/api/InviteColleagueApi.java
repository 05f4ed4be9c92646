/*
 * Sends an invitation to a colleague as a form-encoded POST, and lists the invitations sent under
 * authId as a HistoryInvitaRecordBean.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.HistoryInvitaRecordBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InviteColleagueApi {

    /**
     * The TOTYPE codes are two-character Strings named for the totype field of inviteColleague.
     */
    String TOTYPE_BOSS = "00";//老板
    String TOTYPE_NORMAL = "01";//普通

    /**
     * orgids carries all organisation ids in one String field, and how several are joined is left
     * to the caller.
     */
    @FormUrlEncoded
    @POST("exempt/appMapAddRbiInviterecord")
    Call<BaseResponseBean> inviteColleague(@Field("name") String name
            , @Field("phone") String phone
            , @Field("orgids") String orgids
            , @Field("totype") String totype
            , @Field("authId") String authId);

    /**
     * Unlike inviteColleague, this POST has no body, and authId rides in the query string.
     */
    @POST("exempt/appMapFindAllSendRbiInviterecord")
    Call<HistoryInvitaRecordBean> getInviteList(@Query("authId") String authId);
}
