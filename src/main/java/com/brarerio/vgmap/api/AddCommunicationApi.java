/*
 * Declares one Retrofit endpoint that posts a communication record about organisation rbiid as a
 * form-encoded body and decodes the reply into AddCommunicationData. Retrofit builds the
 * implementation from the annotations, and each argument goes out under the key in its @Field
 * annotation, so swapping two String arguments at a call site still compiles but sends the values
 * under the wrong keys.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.data.AddCommunicationData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Has no implementation of its own: an instance comes from Retrofit.create, and each call returns
 * a Call that sends nothing until execute or enqueue runs, and that runs at most once.
 */
public interface AddCommunicationApi {
    /**
     * Form encoding puts all 17 fields in the request body rather than the URL, and a null
     * argument leaves its key out. The relative path resolves against the base URL of the Retrofit
     * instance.
     */
    @FormUrlEncoded
    @POST("exempt/appMapSaveOrglog")
    Call<AddCommunicationData> addOrgCommunicateRecord(@Field("authId") String authId,
                                                       @Field("rbiid") String rbiid,
                                                       @Field("type") String type,
                                                       @Field("communicationtype") String communicationtype,
                                                       @Field("contactsname") String contactsname,
                                                       @Field("contactsphone") String contactsphone,
                                                       @Field("roletype") String roletype,
                                                       @Field("msg") String msg,
                                                       @Field("description") String description,
                                                       @Field("spotgps") String spotgps,
                                                       @Field("spotphotospicsurl") String spotphotospicsurl,
                                                       @Field("spotphotos") String spotphotos,
                                                       @Field("wechatid") String wechatid,
                                                       @Field("videopicurl") String videopicurl,
                                                       @Field("videopicsurl") String videopicsurl,
                                                       @Field("positionpicurl") String positionpicurl,
                                                       @Field("positionpicsurl") String positionpicsurl);
}
