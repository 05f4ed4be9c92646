/*
 * Holds three Retrofit calls that create an organization record, each returning an
 * AddOrgResponseBean, and the string codes that go with them. addOrg posts a full registration
 * form. saleAddOrg posts similar data under rbi-prefixed field names together with an authId.
 * normalAddOrg posts a shorter form that also carries a creator phone. All three calls are
 * form-encoded, so arguments travel in the request body rather than the URL.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.AddOrgResponseBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddOrgService {

    /**
     * Interface fields are implicitly public static final, so callers read these as
     * AddOrgService.NO_TEST_ORG and AddOrgService.TEST_ORG without an instance.
     */
    String NO_TEST_ORG = "00";//机构不需要验证代码
    String TEST_ORG = "01";//机构需要验证代码

    /**
     * Each of the three calls sends a chancetype field. These constants are plain strings, so the
     * compiler does not restrict chancetype to the codes declared here.
     */
    String CHANCE_TYPE_ORG = "06";//添加机构
    String CHANCE_TYPE_SALE = "10";//代注册添加机构

    String CHANCE_TYPE_NORMAL = "08";//审核后覆盖原有的添加机构，可授权通过拉取用户信息



    /**
     * Each parameter maps to the form field named in its annotation. Retrofit leaves a field out
     * of the body when its argument is null, so an unset recommender field is not sent at all. All
     * seventeen parameters are Strings, so two swapped arguments still compile; the order must
     * follow the declaration.
     */
    @FormUrlEncoded
    @POST("code/appMapRegisteredOrg")
    Call<AddOrgResponseBean> addOrg(@Field("phone") String phone,
                                    @Field("address") String address,
                                    @Field("ostatus") String ostatus,
                                    @Field("district") String district,
                                    @Field("recomfrom") String recomfrom,
                                    @Field("recomname") String recomname,
                                    @Field("recomphone") String recomphone,
                                    @Field("aptitudeurl") String aptitudeurl,
                                    @Field("manager") String manager,
                                    @Field("bigtype") String bigtype,
                                    @Field("roleid") String roleid,
                                    @Field("contphone") String contphone,
                                    @Field("oname") String oname,
                                    @Field("gps") String gps,
                                    @Field("otype") String otype,
                                    @Field("chancetype") String chancetype,
                                    @Field("uname") String uname);


    /**
     * The Java parameter names differ from the wire names here: oname goes out as rbioname,
     * district as rbidistrict, gps as rbigps, and so on. The annotation strings, not the parameter
     * names, are what the server matches.
     */
    @FormUrlEncoded
    @POST("exempt/appMapSaleRegisterRBI")
    Call<AddOrgResponseBean> saleAddOrg(@Field("authId") String authId,
                                   @Field("rbioname") String oname,
                                   @Field("rbidistrict") String district,
                                   @Field("rbiotype") String otype,
                                   @Field("rbigps") String gps,
                                   @Field("rbiaddress") String address,
                                   @Field("rbiphone") String phone,
                                   @Field("rbiintroduction") String rbiintroduction,
                                   @Field("bigtype") String bigtype,
                                   @Field("testorg") String testorg,
                                   @Field("chancetype") String chancetype);


    /**
     * 同原有添加机构接口
     */
    @POST("code/appMapAddSalesOrganization")
    @FormUrlEncoded
    Call<AddOrgResponseBean> normalAddOrg(@Field("oname") String name,//机构名称
                                          @Field("contphone") String contphone,//联系方式
                                          @Field("address") String address,//机构地址
                                          @Field("gps") String gps,//gps
                                          @Field("district") String district,//区域，邻近县市
                                          @Field("otype") String otype,//机构类别（501美术类 502咖啡类 503服装类 505餐饮类 509其他类）
                                          @Field("recomphone") String recomPhone,//推荐人手机
                                          @Field("rbicreatephone") String rbiCreatePhone,//创建人手机
                                          @Field("bigtype") String bigType,//添加的类型，‘01’教培，‘02’服务
                                          @Field("chancetype") String chanceType);
}
