/*
 * Declares the calls that read, rewrite, audit or delete an organization's record. getOrgInfo
 * fetches the record as an OrgInfoBean. editOrgInfoNew sends the whole edited record.
 * confirmOrgInfo sends an audit result with the core fields. deleteOrgInfo removes a record along
 * with a delmsg text. Each call is keyed by rbiid and sends authId, with every value in the query
 * string.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgInfoBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * editOrgInfoNew carries 32 query parameters, including picture URL lists and long introduction
 * texts, so all of them end up URL-encoded in the request line rather than in a body. All 32 are
 * Strings, so two swapped arguments still compile. The order must follow the declaration, for
 * example province, then city, then district. Retrofit drops any argument that is null.
 */
public interface OrgInfoService {

    /**
     * 新改机构信息接口
     */
    @POST("exempt/appMapupdateSalesOrganization")
    Call<BaseResponseBean> editOrgInfoNew (@Query("orgid") String orgId,
                                           @Query("rbiid") String rbiId,
                                           @Query("comid") String comId,
                                           @Query("rbilogo") String rbilogo,
                                           @Query("rbilogosurl") String  rbilogosUrl,
                                           @Query("rbioname") String oname,
                                           @Query("rbiprovince") String province,
                                           @Query("rbicity") String city,
                                           @Query("rbidistrict") String district,
                                           @Query("rbigps") String gps,
                                           @Query("rbiotype") String otype,
                                           @Query("rbiphone") String phone,
                                           @Query("rbiaddress") String address,
                                           @Query("rbipicurl") String picUrl,
                                           @Query("rbipicsurl") String mPicsListStr,
                                           @Query("rbiintroduction") String description,
                                           @Query("rbicourseintroductionpicurl") String courseIntroductionPicurl,
                                           @Query("rbitollintroductionpicurl") String tollIntroductionPicurl,
                                           @Query("rbiteaintroductionpicurl") String teaIntroductionPicurl,
                                           @Query("rbiintroductionpicurl") String descriptionPicUrl,
                                           @Query("rbitag") String rbitag,
                                           @Query("rbicourseintroduction") String rbicourseintroduction,
                                           @Query("rbitollintroduction") String rbitollintroduction,
                                           @Query("rbiteaintroduction") String rbiteaintroduction,
                                           @Query("rbiwalldescribe") String rbiwalldescribe,
                                           @Query("qqid") String qqid,
                                           @Query("wsid") String wsid,
                                           @Query("authId") String authId,
                                           @Query("rbiintroductionpicurldesc") String rbiintroductionpicurldesc,
                                           @Query("rbicourseintroductionpicurldesc") String rbicourseintroductionpicurldesc,
                                           @Query("rbiteaintroductionpicurldesc") String rbiteaintroductionpicurldesc,
                                           @Query("rbitollintroductionpicurldesc") String rbitollintroductionpicurldesc);

    /**
     * This is the only GET in this interface, and it passes rbiid and authId as query parameters.
     */
    @GET("exempt/appMapSaleBackOrgMsg")
    Call<OrgInfoBean> getOrgInfo(@Query("rbiid") String rbiid,
                                 @Query("authId") String authId);

    /**
     * repeatrbiid is sent next to rbiid, so an audit names a second record. The status goes out as
     * rbiostatus and the text as rbibackmsg. The other fields use the short names oname, otype,
     * district, address, gps and contphone, not the rbi-prefixed names that editOrgInfoNew uses.
     */
    @POST("exempt/AppSaleAuditRBI")
    Call<BaseResponseBean> confirmOrgInfo(@Query("repeatrbiid") String repeatid,
                                          @Query("rbiid") String rbiid,
                                          @Query("rbibackmsg") String rbibackmsg,
                                          @Query("rbiostatus") String rbiostatus,
                                          @Query("oname") String oname,
                                          @Query("otype") String otype,
                                          @Query("district") String district,
                                          @Query("address") String address,
                                          @Query("gps") String gps,
                                          @Query("contphone") String contphone,
                                          @Query("authId") String authId);

    /**
     * Deletion takes the record id, the delmsg text and authId, all in the query string.
     */
    @POST("exempt/AppSaleDelRbiByRbiId")
    Call<BaseResponseBean> deleteOrgInfo(@Query("rbiid") String rbiid,
                                         @Query("delmsg") String delmsg,
                                         @Query("authId") String authId);
}
