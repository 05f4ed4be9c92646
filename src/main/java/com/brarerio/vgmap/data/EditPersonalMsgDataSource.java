/*
 * Saves the current user's profile, optionally after uploading a new avatar. editpersonal reads
 * the user bean from UserRepository at send time. For that reason upLoadFiles first writes the
 * uploaded URLs into that bean and only then calls it. The screen's other edits reach the server
 * the same way, through that same bean.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.api.EditPersonalMsgApi;
import com.brarerio.vgmap.api.UploadApi;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.UploadImageBean;
import com.brarerio.vgmap.bean.UserBean;
import com.brarerio.vgmap.utils.RequestUtils;
import com.brarerio.vgmap.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the profile held in the current user's bean, which the screen edits in place.
 */
public class EditPersonalMsgDataSource {
    private EditPersonalMsgApi service = RequestUtils.createService(EditPersonalMsgApi.class);
    private UploadApi uploadService = RequestUtils.createService(UploadApi.class);

    public void editpersonal(Callback<BaseResponseBean> callback) {
        // The bean is read now, so any field the screen has not yet written into it is sent with
        // its old value.
        UserBean bean = UserRepository.getInstance().getUser().getUserBean();
        service.editpersonal(bean.user.uid, bean.user.picurl, bean.user.picsurl, bean.user.uname, bean.user.sex,
                bean.age, UserRepository.getInstance().getAuthId(), bean.user.publicphone).enqueue(callback);
    }

    /**
     * Uploads the avatar first; its URLs go into the bean, then the profile is sent. Null entries
     * in files are skipped.
     */
    public void upLoadFiles(File[] files, final Callback<BaseResponseBean> callback) {
        // files must not be null. If every entry is null, an upload with no parts is still sent.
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
                if (bean == null) {
                    // A missing body is routed into this callback's own onFailure, so it ends in
                    // the same network toast.
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                if (bean.isSucceed()) {
                    UserBean userBean = UserRepository.getInstance().getUser().getUserBean();
                    // Both the full and the small avatar URLs are stored before the profile
                    // request reads them from the bean.
                    userBean.user.picurl = bean.urls;
                    userBean.user.picsurl = bean.suourls;
                    editpersonal(callback);
                } else {
                    // When the upload fails, the message is shown as a toast and callback is not
                    // invoked. Only a successful upload leads to a reply on callback.
                    ToastUtil.toastCenter(MyApplication.getContext(), bean.errmsg);
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                ToastUtil.toastCenter(MyApplication.getContext(), "当前网络不可用或连接不到服务器");
            }
        });
    }
}
