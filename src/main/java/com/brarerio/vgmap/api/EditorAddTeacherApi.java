/*
 * Two POSTs on an organisation's teacher record, one to add or edit and one to delete. Both return
 * BaseResponseBean and put every value in the URL query string.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EditorAddTeacherApi {

    /**
     * Ten query parameters, with the logo sent under two keys, logourl and rbilogosurl. A null
     * argument drops its key rather than sending an empty value.
     */
    @POST("exempt/appMapAddOrEditTeacher")
    Call<BaseResponseBean> addTeacher(@Query("rbiid")String rbiid,
                                      @Query("rteaid")String rteaid,
                                      @Query("tname")String tname,
                                      @Query("logourl")String logourl,
                                      @Query("rbilogosurl")String rbilogosurl,
                                      @Query("introduction")String introduction,
                                      @Query("position")String position,
                                      @Query("certificate")String certificate,
                                      @Query("type")String type,
                                      @Query("authId")String authId);

    /**
     * Deletion takes rteaid, rbiid and authId in that order. addTeacher puts rbiid first, so
     * positional calls must follow each signature.
     */
    @POST("exempt/appMapDelTeacher")
    Call<BaseResponseBean> deleteTeacher(@Query("rteaid")String rteaid,
                                         @Query("rbiid")String rbiid,
                                         @Query("authId")String authId);
}
