package com.brarerio.vgmap.activitys.addcommunicate;

import android.text.TextUtils;

import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.bean.UploadImageBean;
import com.brarerio.vgmap.data.AddCommunicationData;
import com.brarerio.vgmap.data.AddCommunicationDataSource;
import com.brarerio.vgmap.utils.ToastUtil;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stateless apart from its view and data source; each call delegates to the data source and
 * reports through a callback.
 */
public class AddCommunicationPresenter implements AddCommunicationContract.Presenter{

    private AddCommunicationContract.View mView;
    private AddCommunicationDataSource dataSource;

    public AddCommunicationPresenter(AddCommunicationContract.View view) {
        mView = view;
        // The view receives this presenter during construction, before dataSource is assigned.
        mView.setPresenter(this);
        dataSource = new AddCommunicationDataSource();
    }



    @Override
    public void start() {

    }

    @Override
    public void addCommunication(int fileCount, AddCommunicationData data, File[] files, Callback<AddCommunicationData> callback) {

        // data must be non-null. The code picks the upload path: "00" and "02" each send the
        // record alone, while "01" may send files. Any other code, including null, sends nothing
        // and never calls callback.
        if(TextUtils.equals(data.communicationtype,"00")){

            dataSource.uploadPhoneCommunicationMsg(data,callback);

        }else if(TextUtils.equals(data.communicationtype,"01")){

            // A null or empty array sends the record directly; otherwise the files go with
            // fileCount and data, e.g. three images with fileCount 3.
            if(files == null || files.length==0){
                dataSource.uploadHomeCommunicationMsg(data,callback);
            }else {
                dataSource.upLoaHomedFiles(files,callback,fileCount,data);
            }

        }else if(TextUtils.equals(data.communicationtype,"02")){
            dataSource.uploadLongCommunicationMsg(data,callback);
        }

    }

    @Override
    public void uploadFiles(int type, AddCommunicationData data, File[] files) {
        // Unlike addCommunication, this call supplies its own callback, so results land in data
        // and errors become toasts.
        dataSource.upLoadLongFiles(files, new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                UploadImageBean bean = response.body();
                // A null body means there is no parsed result, for example on an unsuccessful HTTP
                // status, so the response's status message is shown instead.
                if (bean == null) {
                    ToastUtil.toastCenter(MyApplication.getContext(), response.message());
                    return;
                }
                if (bean.isSucceed()) {

                    // type chooses which url pair receives the result: 0 for the video
                    // pictures, 1 for the position pictures. Any other value stores nothing and
                    // skips cleanFile.
                    if(type == 0){
                        data.videopicurl = bean.urls;
                        data.videopicsurl = bean.suourls;
                        mView.cleanFile();
                    }else if(type == 1){
                        data.positionpicurl = bean.urls;
                        data.positionpicsurl = bean.suourls;
                        mView.cleanFile();
                    }

                } else {
                    // The server answered but reported failure; its errmsg is shown and data is
                    // left unchanged.
                    ToastUtil.toastCenter(MyApplication.getContext(), bean.errmsg);
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                // Covers network or conversion failures where no response was received.
                ToastUtil.toastCenter(MyApplication.getContext(), t.getMessage());
            }
        },type,data);
    }
}
