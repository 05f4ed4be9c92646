/*
 * Declares calls that add, edit or delete an organization's teacher records. Both send their
 * arguments as query parameters on a POST and return a BaseResponseBean.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * In addTeacher the parameter teaname is sent under the key tname, so renaming the Java parameter
 * does not change the request.
 */
public interface EditorAddTeacherService {
    /**
     * 添加/编辑老师信息
     */
    @POST("exempt/appMapAddOrEditTeacher")
    Call<BaseResponseBean> addTeacher(@Query("rbiid") String rbiid,
                                      @Query("rteaid") String rteaid,
                                      @Query("tname") String teaname,
                                      @Query("logourl") String logourl,
                                      @Query("rbilogosurl") String rbilogosurl,
                                      @Query("introduction") String introduction,
                                      @Query("position") String position,
                                      @Query("certificate") String certificate,
                                      @Query("type") String type,
                                      @Query("authId") String authId);


    /**
     * Deletion needs only the teacher id rteaid and authId, while addTeacher also takes the
     * organization's rbiid.
     */
    @POST("exempt/appMapDelTeacher")
    Call<BaseResponseBean> deleteTeacher(@Query("rteaid") String rteaid,
                                         @Query("authId") String authId);
}
