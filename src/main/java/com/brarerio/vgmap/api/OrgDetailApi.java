/*
 * Endpoints for one organisation: fetching its detail as OrgDetailBean, adding or removing it from
 * the user's concerns, deleting or cancelling it, counting a read or share, and checking a claim.
 * Every value goes in the URL query string.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgDetailBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrgDetailApi {

    /**
     * rbiid is an int here but a String in every other method of this interface, so callers
     * convert between the two.
     */
    @GET("code/appMapgetOrginfoByRbiid")
    Call<OrgDetailBean> findOrgDetail(@Query("rbiid") int rbiid, @Query("authId") String authId,
                                      @Query("nowgps") String nowgps, @Query("deviceid") String deviceid);

    /**
     * delRbiMyConcern and addmyConcern take the same rbiid and authId pair in the same order and
     * differ only in path.
     */
    @POST("exempt/appMapDelRbiMyConcern")
    Call<BaseResponseBean> delRbiMyConcern(@Query("rbiid") String rbiid, @Query("authId") String authId);

    @POST("exempt/appMapAddRbiMyConcern")
    Call<BaseResponseBean> addmyConcern(@Query("rbiid") String rbiid, @Query("authId") String authId);

    @POST("exempt/appMapdelOrganizionsByRbiid")
    Call<BaseResponseBean> deleteorg(@Query("authId") String authId, @Query("rbiid") String rbiid
            , @Query("rbioname") String rbioname);

    /**
     * deleteOthersOrg and deleteMyOrg share oname, orgid, rubbishtype, msg, cidtype and
     * reasontype. Only deleteOthersOrg adds type and puts authId first, while deleteMyOrg starts
     * with rbiid and puts authId fourth, so positional calls must follow each signature.
     */
    @POST("exempt/appMapCancelOrganizationAudit")
    Call<BaseResponseBean> deleteOthersOrg(@Query("authId") String authId
            , @Query("type") String type
            , @Query("rbiid") String rbiid
            , @Query("oname") String oname
            , @Query("orgid") String orgid
            , @Query("rubbishtype") String rubbishtype
            , @Query("msg") String msg
            , @Query("cidtype") String cidtype
            , @Query("reasontype") String reasontype
    );

    @POST("exempt/appMapMakeSureCancelOrganization")
    Call<BaseResponseBean> deleteMyOrg(@Query("rbiid") String rbiid, @Query("oname") String oname, @Query("orgid") String orgid
            , @Query("authId") String authId
            , @Query("rubbishtype") String rubbishtype
            , @Query("msg") String msg
            , @Query("cidtype") String cidtype
            , @Query("reasontype") String reasontype
    );

    /**
     * readorshareNum sends only type and rbiid, with no authId, so the count is not tied to a user
     * in this request.
     */
    @POST("code/appMapAddReadOrShareNum")
    Call<BaseResponseBean> readorshareNum(@Query("type") String type, @Query("rbiid") String rbiid);

    /**
     * claimOrg sends only authId and rbiid and gets back BaseResponseBean, whereas
     * OrgClaimApi.orgClaim posts the full claim form.
     */
    @POST("code/appMapCheckOrgClaim")
    Call<BaseResponseBean> claimOrg(@Query("authId") String authId
                                    ,@Query("rbiid") String rbiid
                                    );

}
