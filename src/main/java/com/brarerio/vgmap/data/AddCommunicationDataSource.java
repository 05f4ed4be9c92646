package com.brarerio.vgmap.data;

import com.brarerio.vgmap.api.AddCommunicationApi;
import com.brarerio.vgmap.api.UploadApi;
import com.brarerio.vgmap.bean.UploadImageBean;
import com.brarerio.vgmap.utils.RequestUtils;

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
 * Saves a communication record of an organisation. Each kind sends only its own fields: a phone
 * call its contact, a visit its place and photos, a remote audit its wechat and pictures.
 */
public class AddCommunicationDataSource {
    /**
     * Kind of the organisation's records; the records page asks for the same (cookie type=02).
     */
    private static final String TYPE_ORG_LOG = "02";
    private AddCommunicationApi service = RequestUtils.createService(AddCommunicationApi.class);
    private UploadApi uploadService = RequestUtils.createService(UploadApi.class);

    public void uploadPhoneCommunicationMsg(AddCommunicationData data, Callback<AddCommunicationData> callback) {
        service.addOrgCommunicateRecord(UserRepository.getInstance().getAuthId(), data.rbiid, TYPE_ORG_LOG, data.communicationtype,
                data.contactsname, data.contactsphone, null, data.msg, data.description,
                null, null, null, null, null, null, null, null).enqueue(callback);
    }

    public void uploadHomeCommunicationMsg(AddCommunicationData data, Callback<AddCommunicationData> callback) {
        service.addOrgCommunicateRecord(UserRepository.getInstance().getAuthId(), data.rbiid, TYPE_ORG_LOG, data.communicationtype,
                data.contactsname, null, null, data.msg, data.description,
                data.spotgps, data.spotphotospicsurl, data.spotphotos, null, null, null, null, null).enqueue(callback);
    }

    public void uploadLongCommunicationMsg(AddCommunicationData data, Callback<AddCommunicationData> callback) {
        service.addOrgCommunicateRecord(UserRepository.getInstance().getAuthId(), data.rbiid, TYPE_ORG_LOG, data.communicationtype,
                data.contactsname, null, null, data.msg, data.description,
                null, null, null, data.wechatid, data.videopicurl, data.videopicsurl, data.positionpicurl, data.positionpicsurl).enqueue(callback);
    }

    /**
     * Uploads the visit's photos, then saves the visit with their urls. Null entries are skipped.
     * An upload without a body or one that fails is passed on to callback as it came.
     */
    public void upLoaHomedFiles(File[] files, final Callback<AddCommunicationData> callback, int fileCount, final AddCommunicationData data) {
        upload(files).enqueue(new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                UploadImageBean bean = response.body();
                if (bean == null) {
                    ((Callback) callback).onResponse(call, response);
                    return;
                }
                if (bean.isSucceed()) {
                    data.spotphotos = bean.urls;
                    data.spotphotospicsurl = bean.suourls;
                    uploadHomeCommunicationMsg(data, callback);
                } else {
                    AddCommunicationData refused = new AddCommunicationData();
                    refused.errmsg = bean.errmsg;
                    callback.onResponse(null, Response.success(refused));
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                ((Callback) callback).onFailure(call, t);
            }
        });
    }

    /**
     * Uploads a remote audit's picture; the caller stores the urls where type says.
     */
    public void upLoadLongFiles(File[] files, Callback<UploadImageBean> callback, int type, AddCommunicationData data) {
        upload(files).enqueue(callback);
    }

    private Call<UploadImageBean> upload(File[] files) {
        List<MultipartBody.Part> fileParts = new ArrayList<>(files.length);
        for (File file : files) {
            if (file == null) continue;
            RequestBody body = RequestBody.create(MediaType.parse("file"), file);
            fileParts.add(MultipartBody.Part.createFormData("files", file.getName(), body));
        }
        return uploadService.uploadFile("01", fileParts);
    }
}
