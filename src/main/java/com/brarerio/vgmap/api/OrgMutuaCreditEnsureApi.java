package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.MyOrgCanCreditInsurBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Same paths and params as OrgMutuaCreditEnsureService.
 */
public interface OrgMutuaCreditEnsureApi {

    /**
     * 我有的机构的互担列表
     */
    @POST("exempt/appMapShowMyOrgCanCreditInsurance")
    Call<MyOrgCanCreditInsurBean> myorgCanCreditInsur(@Query("authId") String authId,
                                                      @Query("toorgid") String toorgid);

    /**
     * 机构互相担保
     */
    @POST("exempt/appMapAddCreditInsuranceByOrgids")
    Call<BaseResponseBean> orgmutualcreditensure(@Query("authId") String authId,
                                                 @Query("toorgid") String toorgid,
                                                 @Query("orgids") String orgids,
                                                 @Query("msg") String msg);
}
