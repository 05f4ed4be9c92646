/*
 * Adds an organisation in up to three chained requests: an optional picture upload, a token fetch,
 * then one of two add calls picked by the form's role id. judgeToaddorg starts the chain and
 * creates a fresh MutableLiveData for each call. Every branch ends by setting exactly one value on
 * it: either the server's reply or a bean carrying only errmsg. The same form object travels along
 * the chain, and a successful upload overwrites its aptitudeurl.
 */
package com.brarerio.vgmap.data;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.brarerio.vgmap.api.AddOrgApi;
import com.brarerio.vgmap.api.UploadApi;
import com.brarerio.vgmap.bean.AddOrgResponseBean;
import com.brarerio.vgmap.bean.TokenBean;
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
 * Adding an organisation: addorg for an org person (role id set), normalAddorg for a student,
 * parent or passer-by (empty role id). Both need a token from UserRepository.getToken.
 */
public class AddOrgDataSource {
    private AddOrgApi service = RequestUtils.createService(AddOrgApi.class);
    private UploadApi uploadService = RequestUtils.createService(UploadApi.class);

    /**
     * Sends the full form for an org person; three request fields are sent as null here.
     */
    public void addorg(AddOrgBasicInforData data, String unionid, String token, Callback callback) {
        service.addOrg(data.phone, data.address, null, data.district, data.recomfrom, null, data.recomphone,
                data.aptitudeurl, data.manager, data.bigtype, data.roleid, data.contphone, data.oname, data.gps,
                data.otype, data.chancetype, data.uname, null, token).enqueue(callback);
    }

    /**
     * Sends the shorter form used when roleid is empty. It includes rbicreatephone and
     * contractname, which addorg does not send, and leaves out phone, uname, manager and
     * aptitudeurl.
     */
    public void normalAddorg(AddOrgBasicInforData data, Callback callback, String unionid, String token) {
        service.normalAddOrg(data.oname, data.contphone, data.address, data.gps, data.district, data.otype,
                data.recomphone, data.rbicreatephone, data.bigtype, data.chancetype, data.contractname, null, token)
                .enqueue(callback);
    }

    /**
     * Uploads the picked pictures (if any) into aptitudeurl, fetches a token, then adds the
     * organisation the way its role id asks for. The reply, or a bean holding only errmsg, is set
     * on the returned LiveData.
     */
    public LiveData<AddOrgResponseBean> judgeToaddorg(final AddOrgBasicInforData data) {
        final MutableLiveData<AddOrgResponseBean> liveData = new MutableLiveData<>();
        // No pictures means the upload is skipped and the chain goes straight to the token step,
        // so aptitudeurl keeps whatever the form already held.
        if (data.files == null || data.files.length == 0) {
            addWithToken(data, liveData);
            return liveData;
        }
        // Builds one multipart part per file, all under the field name files; for example, two
        // picked pictures give two parts in a single upload request.
        List<MultipartBody.Part> parts = new ArrayList<>(data.files.length);
        for (File f : data.files) {
            RequestBody body = RequestBody.create(MediaType.parse("file"), f);
            parts.add(MultipartBody.Part.createFormData("files", f.getName(), body));
        }
        uploadService.uploadFile("01", parts).enqueue(new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                UploadImageBean bean = response.body();
                if (bean != null && bean.isSucceed()) {
                    // Replaces aptitudeurl with the URLs string the server returned, before the
                    // add call reads the form.
                    data.aptitudeurl = bean.urls;
                    addWithToken(data, liveData);
                } else {
                    // A null body gets the fixed network message, while a failed upload passes on
                    // the server's errmsg; in both cases no organisation is added.
                    liveData.setValue(errorBean(bean == null ? "当前网络不可用或连接不到服务器" : bean.errmsg));
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                liveData.setValue(errorBean("当前网络不可用或连接不到服务器"));
            }
        });
        return liveData;
    }

    /**
     * Fetches a fresh token before every add. The add callback is built first so that both add
     * variants report through the same code.
     */
    private void addWithToken(final AddOrgBasicInforData data, final MutableLiveData<AddOrgResponseBean> liveData) {
        final Callback<AddOrgResponseBean> addCallback = new Callback<AddOrgResponseBean>() {
            @Override
            public void onResponse(Call<AddOrgResponseBean> call, Response<AddOrgResponseBean> response) {
                // Any body that is not null is set as it came, whatever its status, so observers
                // must check it themselves.
                liveData.setValue(response.body() == null ? errorBean("当前网络不可用或连接不到服务器") : response.body());
            }

            @Override
            public void onFailure(Call<AddOrgResponseBean> call, Throwable t) {
                liveData.setValue(errorBean("当前网络不可用或连接不到服务器"));
            }
        };
        UserRepository.getInstance().getToken(new Callback<TokenBean>() {
            @Override
            public void onResponse(Call<TokenBean> call, Response<TokenBean> response) {
                TokenBean bean = response.body();
                if (bean == null || !bean.isSucceed()) {
                    // A null token reply gets the network message, while a failed one is reported
                    // with a fixed prefix before the server's errmsg.
                    liveData.setValue(errorBean(bean == null ? "当前网络不可用或连接不到服务器" : "获取token失败：" + bean.errmsg));
                } else if (TextUtils.isEmpty(data.roleid)) {
                    normalAddorg(data, addCallback, null, bean.token);
                } else {
                    addorg(data, null, bean.token, addCallback);
                }
            }

            @Override
            public void onFailure(Call<TokenBean> call, Throwable t) {
                liveData.setValue(errorBean("当前网络不可用或连接不到服务器"));
            }
        });
    }

    /**
     * Builds a reply holding only errmsg; all its other fields stay at their defaults.
     */
    private static AddOrgResponseBean errorBean(String errmsg) {
        AddOrgResponseBean bean = new AddOrgResponseBean();
        bean.errmsg = errmsg;
        return bean;
    }
}
