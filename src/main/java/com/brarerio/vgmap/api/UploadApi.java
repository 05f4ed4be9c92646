/*
 * Declares one multipart POST that uploads a list of file parts, with a savetype query value, and
 * returns UploadImageBean.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.UploadImageBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UploadApi {
    @Multipart
    @POST("http://files.example/exempt/AppSaleuploadFiles")
    Call<UploadImageBean> uploadFile(@Query("savetype") String logosavetype, @Part
            List<MultipartBody.Part> imgs);
}
