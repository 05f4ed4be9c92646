/*
 * Uploads image parts as a multipart POST with a savetype query parameter and returns an
 * UploadImageBean.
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

/**
 * The absolute URL in the annotation makes Retrofit ignore the base URL for this call only.
 */
public interface UploadService {

    //图片上传接口
    @Multipart
    @POST("http://www.upload-host.example/exempt/AppSaleuploadFiles")
    Call<UploadImageBean> uploadFile(@Query("savetype") String savetype,
                                     @Part List<MultipartBody.Part> parts);

}
