/*
 * Endpoints on an organisation record: delete it with a message, audit it, fetch its data as
 * OrgInfoBean, and post a full edit. The first three put every value in the URL query string.
 * editOrgInfoNew sends a form-encoded body, which keeps its many text and picture URL fields out
 * of the request line.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgInfoBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrgInfoApi {

    /**
     * deleteOrgInfo sends rbiid, a free-text delmsg and authId. Because delmsg is a query value,
     * Retrofit URL-encodes any spaces or non-ASCII text in it.
     */
    @POST("exempt/AppSaleDelRbiByRbiId")
    Call<BaseResponseBean> deleteOrgInfo(@Query("rbiid") String rbiid, @Query("delmsg") String delmsg,
                                         @Query("authId") String authId);

    /**
     * confirmOrgInfo sends 11 query parameters: repeatrbiid beside rbiid, rbibackmsg and
     * rbiostatus, then oname, otype, district, address, gps and contphone without the rbi prefix
     * used by editOrgInfoNew, and authId last.
     */
    @POST("exempt/AppSaleAuditRBI")
    Call<BaseResponseBean> confirmOrgInfo(@Query("repeatrbiid") String repeatrbiid
                                        , @Query("rbiid") String rbiid
                                        , @Query("rbibackmsg") String rbibackmsg
                                        , @Query("rbiostatus") String rbiostatus
                                        , @Query("oname") String oname
                                        , @Query("otype") String otype
                                        , @Query("district") String district
                                        , @Query("address") String address
                                        , @Query("gps") String gps
                                        , @Query("contphone") String contphone
                                        , @Query("authId") String authId);

    /**
     * getOrgInfo is a bodiless POST with rbiid and authId in the query, and it decodes into
     * OrgInfoBean.
     */
    @POST("exempt/appMapSaleBackOrgMsg")
    Call<OrgInfoBean> getOrgInfo(@Query("rbiid") String rbiid, @Query("authId") String authId);

    /**
     * Form body of 35 String fields. The Java names rbiintroduction_desc and
     * rbicourseintroduction_desc go out under the keys rbiintroductionpicurldesc and
     * rbicourseintroductionpicurldesc, and only the annotation key counts. A null argument omits
     * its key.
     */
    @FormUrlEncoded
    @POST("exempt/appMapupdateSalesOrganization")
    Call<BaseResponseBean> editOrgInfoNew(@Field("identificationtype") String identificationtype
            , @Field("orgid") String orgid
            , @Field("rbiid") String rbiid
            , @Field("comid") String comid
            , @Field("rbilogo") String rbilogo
            , @Field("rbilogosurl") String rbilogosurl
            , @Field("rbioname") String rbioname
            , @Field("rbiprovince") String rbiprovince
            , @Field("rbicity") String rbicity
            , @Field("rbidistrict") String rbidistrict
            , @Field("rbigps") String rbigps
            , @Field("rbiotype") String rbiotype
            , @Field("rbiphone") String rbiphone
            , @Field("rbiaddress") String rbiaddress
            , @Field("rbipicurl") String rbipicurl
            , @Field("rbipicsurl") String rbipicsurl
            , @Field("rbiintroduction") String rbiintroduction
            , @Field("rbicourseintroductionpicurl") String rbicourseintroductionpicurl
            , @Field("rbitollintroductionpicurl") String rbitollintroductionpicurl
            , @Field("rbiteaintroductionpicurl") String rbiteaintroductionpicurl
            , @Field("rbiintroductionpicurl") String rbiintroductionpicurl
            , @Field("rbitag") String rbitag
            , @Field("rbicourseintroduction") String rbicourseintroduction
            , @Field("rbitollintroduction") String rbitollintroduction
            , @Field("rbiteaintroduction") String rbiteaintroduction
            , @Field("rbiwalldescribe") String rbiwalldescribe
            , @Field("qqid") String qqid
            , @Field("wsid") String wsid
            , @Field("authId") String authId
            , @Field("rbiintroductionpicurldesc") String rbiintroduction_desc
            , @Field("rbicourseintroductionpicurldesc") String rbicourseintroduction_desc
            , @Field("rbiteaintroductionpicurldesc") String rbiteaintroductionpicurldesc
            , @Field("rbitollintroductionpicurldesc") String rbitollintroductionpicurldesc
            , @Field("manager") String manager
            , @Field("managerphone") String managerphone
    );
}
