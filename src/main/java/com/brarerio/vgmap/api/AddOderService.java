/*
 * Declares two form-encoded Retrofit POST calls: one submits a reservation message for an
 * organization, the other registers an account from a phone, a verification code, age and sex.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.AddUserBean;
import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddOderService {

    /**
     * The six arguments are sent as form fields in the body, not the URL. Retrofit skips a field
     * whose argument is null, so the server sees it as absent.
     */
    @FormUrlEncoded
    @POST("code/appMapOrganizationReservation")
    Call<BaseResponseBean> addOder(@Field("rphone") String rphone,
                                      @Field("leavemessage") String leavemessage,
                                      @Field("uid") String uid,
                                      @Field("devicecode") String devicecode,
                                      @Field("orgid") String orgid,
                                      @Field("messagetype") String messagetype);

    /**
     * Returns an AddUserBean, unlike addOder, which returns the plain BaseResponseBean.
     */
    @FormUrlEncoded
    @POST("code/appMapRegisterAnAccount")
    Call<AddUserBean> addUser(@Field("phone") String phone,
                               @Field("code") String code,
                               @Field("age") String age,
                               @Field("sex") String sex);

}
