/*
 * Sends a personal-call request for a student to an organisation, either with a photo URL already
 * known or after uploading files to get one. The upload path chains the two requests and gives
 * their outcome to one callback.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.api.PersonalCallApi;
import com.brarerio.vgmap.api.UploadApi;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.UploadImageBean;
import com.brarerio.vgmap.utils.RequestUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalCallDataSource {
    private PersonalCallApi service = RequestUtils.createService(PersonalCallApi.class) ;
    private UploadApi uploadService = RequestUtils.createService(UploadApi.class) ;

    public void personalcall(String rbiid , String orgid , String studentname , String description , String cphoto ,
                             Callback<BaseResponseBean> callback){
        // The phone number is read from getUserBean().user.phone.
        service.personalcall(rbiid , orgid , studentname  , description , cphoto
                , UserRepository.getInstance().getAuthId() , UserRepository.getInstance().getUser().getUserBean().user.phone).enqueue(callback);
    }
    /**
     * Uploads the files first, then sends a personalcall request with the returned URLs in the
     * argument position where personalcall passes cphoto. Null entries in files are skipped.
     */
    public void upLoadFiles( String rbiid , String orgid , String studentname ,  String description , final File[] files ,  final Callback<BaseResponseBean> callback) {
        // An empty array, or one with only null entries, still sends an upload with no parts.
        List<MultipartBody.Part> fileParts = new ArrayList<>(files.length);
        for (File file : files) {
            if (file == null) continue;
            RequestBody body = RequestBody.create(MediaType.parse("file"), file);
            fileParts.add(MultipartBody.Part.createFormData("files", file.getName(), body));
        }
        uploadService.uploadFile("01", fileParts  ).enqueue(new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                UploadImageBean bean = response.body();
                if (bean != null && bean.isSucceed()) {
                    // The phone here is read from getUserBean().phone, a different path from the
                    // one personalcall uses. The upload's urls value takes the cphoto position.
                    service.personalcall(rbiid  ,  orgid, studentname , description , bean.urls
                            , UserRepository.getInstance().getAuthId() , UserRepository.getInstance().getUser().getUserBean().phone).enqueue(callback);
                } else if (bean == null) {
                    // A missing body is reported as a failure with a null Call and an IOException
                    // carrying the HTTP status message.
                    callback.onFailure(null, new IOException(response.message()));
                } else {
                    // An upload rejection reaches callback as the upload's answer.
                    ((Callback) callback).onResponse(call, response);
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                // The Call passed on is null, not the upload call.
                callback.onFailure(null, t);
            }
        });
    }
}
