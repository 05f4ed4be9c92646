/*
 * Sends user feedback, with or without pictures. createFeedback posts the text, phone, type and a
 * photos string directly. upLoadFiles first uploads the pictures and, on success, calls
 * createFeedback with the URLs the upload returned. One callback therefore receives the outcome of
 * both steps.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.api.FeedBackApi;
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

public class FeedBackDataSource {
    private FeedBackApi service = RequestUtils.createService(FeedBackApi.class);
    private UploadApi uploadService = RequestUtils.createService(UploadApi.class);

    public void createFeedback(String description, String photos, String phone, String type, Callback<BaseResponseBean> callback) {
        service.createFeedback(description, photos, phone, type).enqueue(callback);
    }

    /**
     * Uploads the pictures first, then sends the feedback with the returned URLs as its photos.
     * Null entries in files are skipped.
     */
    public void upLoadFiles(final String description, final String phone, final String type, File[] files, final Callback<BaseResponseBean> callback) {
        // files must not be null. Null entries are dropped, and an all-null array still sends an
        // upload with no parts.
        List<MultipartBody.Part> fileParts = new ArrayList<>(files.length);
        for (File file : files) {
            if (file == null) continue;
            RequestBody body = RequestBody.create(MediaType.parse("file"), file);
            fileParts.add(MultipartBody.Part.createFormData("files", file.getName(), body));
        }
        uploadService.uploadFile("01", fileParts).enqueue(new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                UploadImageBean bean = response.body();
                if (bean != null && bean.isSucceed()) {
                    createFeedback(description, bean.urls, phone, type, callback);
                } else if (bean == null) {
                    callback.onFailure(null, new IOException(response.message()));
                } else {
                    ((Callback) callback).onResponse(call, response);
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                // Failures here and above pass a null Call, so callback must not rely on it.
                callback.onFailure(null, t);
            }
        });
    }
}
