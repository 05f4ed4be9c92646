/*
 * Declares form-encoded POSTs for claiming an organization. One submits the claim with the
 * claimant's details and a document image URL. One attaches a phone to the claim for the
 * organization orgid. One triggers a message for the organization rbiid.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgClaimResponseBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * In orgClaim the parameter verificationCode is sent under the key verificationcode, didUrl under
 * didurl and posType under postype. The annotation strings are what the server matches.
 */
public interface OrgClaimService {
    /**
     * 机构认领
     */
    @FormUrlEncoded
    @POST("code/appMapSaleInstitutionalClaims")
    Call<OrgClaimResponseBean> orgClaim(@Field("rbiid") String rbiid,//机构id
                                        @Field("name") String name,//认领人名称||权限人名称
                                        @Field("position") String position,//认领人职位||权限范围
                                        @Field("phone") String phone,//认领人手机||销售手机
                                        @Field("verificationcode") String verificationCode, //已认领时填写的验证码
                                        @Field("didurl") String didUrl,//营业执照||名片
                                        @Field("postype") String posType);

    /**
     * 机构认领红点
     */
    @FormUrlEncoded
    @POST("code/appMapUpdateClaimSaleuid")
    Call<BaseResponseBean> orgClaimAddSale(@Field("rbiid") String rbiid,//机构id
                                           @Field("orgid") String orgid,
                                           @Field("phone") String phone);

    /**
     * 发送消息
     */
    @FormUrlEncoded
    @POST("code/appMapSendMsgToCustomer")
    Call<BaseResponseBean> mapsendMsgToCustomer(@Field("rbiid") String rbiid);
}
