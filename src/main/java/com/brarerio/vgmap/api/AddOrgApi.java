/*
 * Three Retrofit endpoints that register an organisation, each posting a form-encoded body and
 * decoding the reply into AddOrgResponseBean. addOrg and normalAddOrg go to paths under code/ and
 * send a token field. saleAddOrg goes under exempt/, sends both authId and token, and uses
 * rbi-prefixed keys. The five String constants are implicitly public static final, so callers read
 * them as compile-time constants.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.AddOrgResponseBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddOrgApi {

    /**
     * The CHANCE_TYPE codes are kept as Strings so the leading zero in 08 and 06 is sent as
     * written. As ints they would go out as 8 and 6.
     */
    String CHANCE_TYPE_SALE = "10";
    String CHANCE_TYPE_NORMAL = "08";
    String CHANCE_TYPE_ORG = "06";//机构
    /**
     * TEST_ORG and NO_TEST_ORG are a pair of two-character codes named for the testorg field,
     * which saleAddOrg alone sends.
     */
    String TEST_ORG = "01";
    String NO_TEST_ORG = "00";

    /**
     * addOrg sends 19 fields. phone, contphone and recomphone are separate keys, so a caller must
     * fill each one it means to send.
     */
    @FormUrlEncoded
    @POST("code/appMapRegisteredOrg")
    Call<AddOrgResponseBean> addOrg(@Field("phone") String phone
            , @Field("address") String address
            , @Field("ostatus") String ostatus
            , @Field("district") String district
            , @Field("recomfrom") String recomfrom
            , @Field("recomname") String recomname
            , @Field("recomphone") String recomphone
            , @Field("aptitudeurl") String aptitudeurl
            , @Field("manager") String manager
            , @Field("bigtype") String bigtype
            ,@Field("roleid") String roleid
            , @Field("contphone") String contphone
            ,  @Field("oname") String oname
            ,  @Field("gps") String  gps
            ,  @Field("otype") String  otype
            ,  @Field("chancetype") String  chancetype
            ,  @Field("uname") String   uname
            ,  @Field("sourcetype") String   sourcetype
            ,  @Field("token") String   token
    );

    /**
     * normalAddOrg posts 13 fields to its own path. It shares oname, contphone, address, gps,
     * district, otype, recomphone, bigtype, chancetype, sourcetype and token with addOrg, and adds
     * rbicreatephone and contractname.
     */
    @FormUrlEncoded
    @POST("code/appMapAddSalesOrganization")
    Call<AddOrgResponseBean> normalAddOrg(@Field("oname") String oname
            , @Field("contphone") String contphone
            , @Field("address") String address
            , @Field("gps") String gps
            , @Field("district") String district
            , @Field("otype") String otype
            , @Field("recomphone") String recomphone
            ,@Field("rbicreatephone") String rbicreatephone
            , @Field("bigtype") String bigtype
            ,@Field("chancetype") String chancetype
            ,@Field("contractname") String contractname
            ,@Field("sourcetype") String sourcetype
            ,@Field("token") String token



    );


    /**
     * saleAddOrg names the same kinds of data with an rbi prefix (rbioname, rbigps, rbiaddress),
     * so its keys do not line up with the other two methods. Of the three, only it carries testorg
     * and authId.
     */
    @FormUrlEncoded
    @POST("exempt/appMapSaleRegisterRBI")
    Call<AddOrgResponseBean> saleAddOrg(@Field("authId") String authId
            , @Field("rbioname") String rbioname
            , @Field("rbidistrict") String rbidistrict
            , @Field("rbiotype") String rbiotype
            , @Field("rbigps") String rbigps
            , @Field("rbiaddress") String rbiaddress
            , @Field("rbiphone") String rbiphone
            , @Field("rbiintroduction") String rbiintroduction
            ,@Field("bigtype") String bigtype
            ,@Field("testorg") String testorg
            ,@Field("chancetype") String chancetype
            ,@Field("token") String token
    );
}
