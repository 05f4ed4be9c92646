/*
 * Declares one form-encoded POST that submits a claim on organisation rbiid, with the claimant's
 * details and a verification code, and returns OrgClaimResponseBean.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.OrgClaimResponseBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrgClaimApi {

    /**
     * Eleven body fields, with no authId or token. name and phone are separate keys from
     * peoplename and peoplephone, and verificationcode travels in the same body.
     */
    @FormUrlEncoded
    @POST("code/appMapSaleInstitutionalClaims")
    Call<OrgClaimResponseBean> orgClaim(@Field("rbiid") String rbiid
            ,@Field("name") String name
            ,@Field("position") String position
            ,@Field("phone") String phone
            ,@Field("verificationcode") String verificationcode
            ,@Field("didurl") String didurl
            ,@Field("postype") String postype
            ,@Field("peoplephone") String peoplephone
            ,@Field("peoplename") String peoplename
            ,@Field("knowsource") String knowsource
            ,@Field("sourcetype") String sourcetype
    );
}
