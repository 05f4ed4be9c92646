/*
 * Declares the calls used for an organization's detail view: follow and unfollow it, increase its
 * read or share count, load its details, and delete it. findOrgDetail is the only GET and the only
 * call that takes rbiid as an int. The others pass rbiid as a String. All arguments go in the
 * query string.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgDetailBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * readorshareNum sends no authId, while following, unfollowing and deleting each send one.
 */
public interface OrgDetailService {

    /**
     * 详情页收藏机构
     */
    @POST("exempt/appMapAddRbiMyConcern")
    Call<BaseResponseBean> addmyConcern(@Query("rbiid") String rbiid,
                                      @Query("authId") String authId);

    /**
     * 详情页取消机构收藏
     */
    @POST("exempt/appMapDelRbiMyConcern")
    Call<BaseResponseBean> delRbiMyConcern(@Query("rbiid") String rbiid,
                                                     @Query("authId") String authId);


    /**
     * 机构分享或阅读量累加
     */
    @POST("code/appMapAddReadOrShareNum")
    Call<BaseResponseBean> readorshareNum(@Query("type") String type,
                                                   @Query("rbiid") String rbiid);

    /**
     * 获取详情
     */
    @GET("code/appMapgetOrginfoByRbiid")
    Call<OrgDetailBean> findOrgDetail(@Query("rbiid") int rbiid,
                                      @Query("authId") String authId,
                                      @Query("nowgps") String nowgps);


    /**
     * 删除机构
     */
    @POST("exempt/appMapdelOrganizionsByRbiid")
    Call<BaseResponseBean> deleteorg(@Query("authId") String authId,
                                       @Query("rbiid") String rbiid,
                                       @Query("rbioname") String rbioname);
}
