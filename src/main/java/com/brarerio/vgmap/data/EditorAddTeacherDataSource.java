/*
 * Wraps two Retrofit services, one for teacher records and one for file upload, and sends every
 * request asynchronously with enqueue so results reach the caller's callback. Adding and deleting
 * a teacher attach the current user's auth id from UserRepository. upLoadFiles chains the two
 * calls: it posts the files as multipart parts, and only a successful upload leads on to
 * addTeacher with the URLs the upload returned.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.api.EditorAddTeacherApi;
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

import retrofit2.Callback;
import retrofit2.Response;

public class EditorAddTeacherDataSource {

    /**
     * Both services are built once in the constructor and reused for every request.
     */
    private EditorAddTeacherApi service;
    private UploadApi uploadService;

    public EditorAddTeacherDataSource(){
        service = RequestUtils.createService(EditorAddTeacherApi.class);
        uploadService = RequestUtils.createService(UploadApi.class);
    }

    /**
     * The current user's auth id is appended after type. Callers pass only the teacher fields.
     */
    public void addTeacher(String rbiid, String rteaid, String tname, String logourl, String rbilogosurl, String introduction, String position, String certificate, String type, retrofit2.Callback<BaseResponseBean> callback){
        service.addTeacher(rbiid, rteaid, tname, logourl, rbilogosurl, introduction, position, certificate,
                type,UserRepository.getInstance().getAuthId()).enqueue(callback);
    }

    /**
     * Sends the teacher id, then the org id, then the current auth id, so the argument order
     * differs from addTeacher's.
     */
    public void deleteTeacher(String rteaid, String rbiid, retrofit2.Callback<BaseResponseBean> callback){
        service.deleteTeacher(rteaid, rbiid, UserRepository.getInstance().getAuthId()).enqueue(callback);
    }

    /**
     * Uploads the files first and adds the teacher only if the upload succeeds. If the upload
     * reports an error, the caller's callback gets the upload's answer; an upload without a body
     * or a network failure ends in the callback's onFailure.
     */
    public void upLoadFiles(String rbiId, String rteaid, String tname, String introduction, String position,
                            String certificate, String type, File[] files, retrofit2.Callback<BaseResponseBean> callback)
    {
        // Sized to the file count; a null array throws here, and an empty one still sends an
        // upload with no parts.
        List<MultipartBody.Part> parts = new ArrayList<>(files.length);

        for(File f: files){
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse("file"), f);
            // Each file becomes one part under the form field "files", named by its file name on
            // disk.
            parts.add(MultipartBody.Part.createFormData("files", f.getName(), requestBody));
        }

        uploadService.uploadFile("01", parts).enqueue(new Callback<UploadImageBean>() {
            @Override
            public void onResponse(retrofit2.Call<UploadImageBean> call, Response<UploadImageBean> response) {

                UploadImageBean imageBean = response.body();

                if(imageBean == null){
                    // A missing body, as with an error status, becomes an IOException carrying the
                    // HTTP status message, and the call passed on is null.
                    callback.onFailure(null, new IOException(response.message()));
                    return;
                }

                if(imageBean.isSucceed()){
                    // The upload's urls become the teacher's logourl, and its suourls become
                    // rbilogosurl.
                    addTeacher(rbiId, rteaid, tname, imageBean.urls, imageBean.suourls, introduction,
                            position, certificate, type, callback);
                }else{
                    ((Callback) callback).onResponse(call, response);
                }

            }

            @Override
            public void onFailure(retrofit2.Call<UploadImageBean> call, Throwable t) {
                // The callback gets the upload's throwable but a null call.
                callback.onFailure(null, t);
            }
        });
    }
}
