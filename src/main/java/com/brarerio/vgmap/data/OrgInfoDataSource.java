/*
 * Saves an organisation profile, uploading any local images before the profile itself. editOrgInfo
 * starts the first pending image group, in the order logo, ad wall, course, organisation, charge.
 * Each upload's success callback merges the returned URLs into the same InfoBean and starts the
 * next pending group; after the last one it calls commitInfo. The bean is shared and mutated along
 * the whole chain. The first upload that fails or is rejected ends the chain and hands its own
 * result to the caller's callback, so that callback may get an UploadImageBean response rather
 * than the profile-save response.
 */
package com.brarerio.vgmap.data;

import android.text.TextUtils;
import android.util.Log;

import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.api.HideOrgApi;
import com.brarerio.vgmap.api.OrgInfoApi;
import com.brarerio.vgmap.api.UploadApi;
import com.brarerio.vgmap.bean.OrgInfoBean;
import com.brarerio.vgmap.bean.UploadImageBean;
import com.brarerio.vgmap.constants.Constants;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.FileUtils;
import com.brarerio.vgmap.utils.RequestUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrgInfoDataSource {

    /**
     * Each array holds the files built by the latest call of its upload method and is replaced on
     * every call. They are instance fields, so two saves running on one instance overwrite each
     * other's arrays.
     */
    private File[] logoFiles = null;
    private File[] adsFiles = null;
    private File[] courseFile = null;
    private File[] chargeFile = null;
    private File[] orgFile = null;

    /**
     * Three Retrofit services are created once per instance: image upload, organisation info, and
     * show/hide.
     */
    private UploadApi upservice = RequestUtils.createService(UploadApi.class);
    private OrgInfoApi service = RequestUtils.createService(OrgInfoApi.class) ;
    private HideOrgApi hideorgservice = RequestUtils.createService(HideOrgApi.class) ;

    //获取机构信息
    public void getOrgInfo(String rbiid, Callback callback) {
        // The current user's auth id is added from UserRepository. The raw Callback gets the
        // response as is.
        service.getOrgInfo(rbiid, UserRepository.getInstance().getAuthId())
                .enqueue(callback);
    }

    //提交机构信息
    public void editOrgInfo(String rbiid, OrgInfoBean.InfoBean bean, Callback callback) {
        // Only the first group that matches is started here; the later groups are reached through
        // the upload callbacks. A group counts as pending when its path string is non-empty and
        // CommonUtil.judgeAllImageIsNet returns false for it. The ad-wall test here reads
        // newwallpath, while the same test in upLoadLogo's callback reads localWallPath.
        if (!TextUtils.isEmpty(bean.localLogoPath)) {
            upLoadLogo(rbiid, bean , callback);
            return;
        } else if (!TextUtils.isEmpty(bean.newwallpath) && !CommonUtil.judgeAllImageIsNet(bean.newwallpath)) {
            //广告墙图片
            upLoadAdWall(rbiid, bean , callback);
            return;
        } else if (!TextUtils.isEmpty(bean.localCoursePath) && !CommonUtil.judgeAllImageIsNet(bean.localCoursePath)) {
            //课程图片
            uploadCourseIamge(rbiid, bean, callback);
            return;
        } else if (!TextUtils.isEmpty(bean.localOrgPath) && !CommonUtil.judgeAllImageIsNet(bean.localOrgPath)) {
            //机构图片
            uploadOrgIamge(rbiid, bean, callback);
            return;
        } else if (!TextUtils.isEmpty(bean.localchargePath) && !CommonUtil.judgeAllImageIsNet(bean.localchargePath)) {
            //收费标准图片
            uploadChargeImage(rbiid, bean, callback);
            return;
        }
        // This line is reached only when no image group is pending, so the profile is sent at
        // once.
        commitInfo(rbiid, bean, callback);
    }

    private void commitInfo(String rbiid, OrgInfoBean.InfoBean bean, Callback callback) {
        // Arguments are positional and must match the parameter order of
        // OrgInfoApi.editOrgInfoNew. The auth id is inserted between wsid and the
        // picture-description fields.
        service.editOrgInfoNew(
                bean.identificationtype,
                bean.orgid, rbiid,
                bean.comid,
                bean.logourl,
                bean.logosurl,
                bean.oname,
                bean.rbiprovince,
                bean.rbicity,
                bean.district,
                bean.gps,
                bean.otype,
                bean.phone,
                bean.address,
                bean.advertisingwall,
                bean.advertisingwallsurl,
                bean.introduction,
                bean.rbicourseintroductionpicurl,
                bean.rbitollintroductionpicurl,
                bean.rbiteaintroductionpicurl,
                bean.rbiintroductionpicurl,
                bean.tag,
                bean.courseintroduction,
                bean.tollintroduction,
                bean.names,
                bean.walldescribe,
                bean.qqid,
                bean.wsid,
                UserRepository.getInstance().getAuthId(),
                bean.rbiintroductionpicurldesc,
                bean.rbicourseintroductionpicurldesc,
                bean.rbiteaintroductionpicurldesc,
                bean.rbitollintroductionpicurldesc,
                bean.manager,
                bean.managerphone
        ).enqueue(callback);
    }

    private void uploadCourseIamge(String rbiid, final OrgInfoBean.InfoBean infoBean, final Callback callback) {
        String[] strings;

        // The test in editOrgInfo reads localCoursePath, but the files come from newcoursepath.
        // For example, "a.jpg,b.jpg" gives two slots.
        strings = infoBean.newcoursepath.split(",");

        // A slot stays null when its path does not exist or when compression throws. The exception
        // is only printed.
        courseFile = new File[strings.length];
        for (int i = 0; i < strings.length; i++) {
            try {
                if (new File(strings[i]).exists()) {
                    //创建临时文件夹
                    if (!new File(Constants.TMP_DirectoryPath).exists()) {
                        new File(Constants.TMP_DirectoryPath).mkdir();
                    }
                    courseFile[i] = new Compressor(MyApplication.getContext()).setDestinationDirectoryPath(Constants.TMP_DirectoryPath).compressToFile(new File(strings[i]));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Null slots are skipped. If no file survives, an upload with an empty part list is still
        // sent.
        List<MultipartBody.Part> fileParts = new ArrayList<>(courseFile.length);
        for (File file : courseFile) {
            if (file == null) continue;
            RequestBody body = RequestBody.create(MediaType.parse("file"), file);
            fileParts.add(MultipartBody.Part.createFormData("files", file.getName(), body));
        }
        upservice.uploadFile("01", fileParts).enqueue(new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                UploadImageBean bean = response.body();
                // A null body or unsuccessful result ends the chain here: callback gets the
                // upload's answer and the temp directory is kept.
                if (bean != null && bean.isSucceed()) {
                    // The new URLs are appended to what is already saved. For example, existing
                    // "x,y" and returned "z" give "x,y,z"; an empty field takes "z" alone.
                    infoBean.rbicourseintroductionpicurl = TextUtils.isEmpty(infoBean.rbicourseintroductionpicurl) ? bean.urls : infoBean.rbicourseintroductionpicurl.concat(",").concat(bean.urls);
                    // The temp directory is deleted before the next stage starts, and that stage
                    // creates it again if it needs it.
                    FileUtils.deleteDir(Constants.TMP_DirectoryPath);
                    // Only the stages after this one are checked, so the course group is not
                    // uploaded twice within one save.
                    if (!TextUtils.isEmpty(infoBean.localOrgPath) && !CommonUtil.judgeAllImageIsNet(infoBean.localOrgPath)) {
                        uploadOrgIamge(rbiid, infoBean , callback);
                    } else if (!TextUtils.isEmpty(infoBean.localchargePath) && !CommonUtil.judgeAllImageIsNet(infoBean.localchargePath)) {
                        uploadChargeImage(rbiid, infoBean , callback);
                    } else {
                        commitInfo(rbiid, infoBean , callback);
                    }
                } else {
                    callback.onResponse(call, response);
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                // Transport failures pass straight through and the chain stops. URL fields merged
                // by earlier stages stay in infoBean.
                callback.onFailure(call, t);
            }
        });
    }

    private void uploadOrgIamge(String rbiid, final OrgInfoBean.InfoBean infoBean, final Callback callback) {
        String[] strings;

        // Callers test localOrgPath, but this method splits newintropath.
        strings = infoBean.newintropath.split(",");

        orgFile = new File[strings.length];
        for (int i = 0; i < strings.length; i++) {
            try {
                if (new File(strings[i]).exists()) {
                    //创建临时文件夹
                    if (!new File(Constants.TMP_DirectoryPath).exists()) {
                        new File(Constants.TMP_DirectoryPath).mkdir();
                    }
                    orgFile[i] = new Compressor(MyApplication.getContext()).setDestinationDirectoryPath(Constants.TMP_DirectoryPath).compressToFile(new File(strings[i]));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<MultipartBody.Part> fileParts = new ArrayList<>(orgFile.length);
        for (File file : orgFile) {
            if (file == null) continue;
            RequestBody body = RequestBody.create(MediaType.parse("file"), file);
            fileParts.add(MultipartBody.Part.createFormData("files", file.getName(), body));
        }
        upservice.uploadFile("01", fileParts).enqueue(new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                UploadImageBean bean = response.body();
                if (bean != null && bean.isSucceed()) {
                    // Same append rule as the course stage, applied to rbiintroductionpicurl. The
                    // only later stage is charge.
                    infoBean.rbiintroductionpicurl = TextUtils.isEmpty(infoBean.rbiintroductionpicurl) ? bean.urls : infoBean.rbiintroductionpicurl.concat(",").concat(bean.urls);
                    FileUtils.deleteDir(Constants.TMP_DirectoryPath);
                    if (!TextUtils.isEmpty(infoBean.localchargePath) && !CommonUtil.judgeAllImageIsNet(infoBean.localchargePath)) {
                        uploadChargeImage(rbiid, infoBean , callback);
                    } else {
                        commitInfo(rbiid, infoBean , callback);
                    }
                } else {
                    callback.onResponse(call, response);
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                callback.onFailure(call, t);
            }
        });
    }

    private void uploadChargeImage(final String rbiid, final OrgInfoBean.InfoBean infoBean, final Callback callback) {
        String[] strings;

        // Callers test localchargePath, but this method splits newchargepath.
        strings = infoBean.newchargepath.split(",");

        chargeFile = new File[strings.length];

        for (int i = 0; i < strings.length; i++) {
            try {
                if (new File(strings[i]).exists()) {
                    //创建临时文件夹
                    if (!new File(Constants.TMP_DirectoryPath).exists()) {
                        new File(Constants.TMP_DirectoryPath).mkdir();
                    }
                    chargeFile[i] = new Compressor(MyApplication.getContext()).setDestinationDirectoryPath(Constants.TMP_DirectoryPath).compressToFile(new File(strings[i]));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<MultipartBody.Part> fileParts = new ArrayList<>(chargeFile.length);
        for (File file : chargeFile) {
            if (file == null) continue;
            RequestBody body = RequestBody.create(MediaType.parse("file"), file);
            fileParts.add(MultipartBody.Part.createFormData("files", file.getName(), body));
        }
        upservice.uploadFile("01", fileParts).enqueue(new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                UploadImageBean bean = response.body();
                if (bean != null && bean.isSucceed()) {
                    // Charge is the last stage, so success always goes on to commitInfo. The
                    // enqueue returns at once, so the temp directory is deleted without waiting
                    // for the commit to finish.
                    infoBean.rbitollintroductionpicurl = TextUtils.isEmpty(infoBean.rbitollintroductionpicurl) ? bean.urls : infoBean.rbitollintroductionpicurl.concat(",").concat(bean.urls);
                    commitInfo(rbiid, infoBean , callback);
                    FileUtils.deleteDir(Constants.TMP_DirectoryPath);
                } else {
                    callback.onResponse(call, response);
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                callback.onFailure(call, t);
            }
        });
    }

    private void upLoadLogo(final String rbiid, final OrgInfoBean.InfoBean infoBean, final Callback callback) {
        // The logo is a single file. It is not compressed and is not checked for existence before
        // it is wrapped.
        logoFiles = new File[]{new File(infoBean.localLogoPath)};
        List<MultipartBody.Part> fileParts = new ArrayList<>(logoFiles.length);
        for (File file : logoFiles) {
            if (file == null) continue;
            RequestBody body = RequestBody.create(MediaType.parse("file"), file);
            fileParts.add(MultipartBody.Part.createFormData("files", file.getName(), body));
        }
        upservice.uploadFile("01", fileParts).enqueue(new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                UploadImageBean bean = response.body();
                if (bean != null && bean.isSucceed()) {
                    // Logo URLs replace the old values instead of being appended: urls goes into
                    // logourl and logo, and suourls goes into logosurl.
                    infoBean.logourl = bean.urls;
                    infoBean.logosurl = bean.suourls;
                    infoBean.logo = bean.urls;
                    // From here the chain continues with ad wall, course, organisation and charge,
                    // in that order.
                    if (!TextUtils.isEmpty(infoBean.localWallPath) && !CommonUtil.judgeAllImageIsNet(infoBean.localWallPath)) {
                        upLoadAdWall(rbiid, infoBean , callback);
                    } else if (!TextUtils.isEmpty(infoBean.localCoursePath) && !CommonUtil.judgeAllImageIsNet(infoBean.localCoursePath)) {
                        uploadCourseIamge(rbiid, infoBean , callback);
                    } else if (!TextUtils.isEmpty(infoBean.localOrgPath) && !CommonUtil.judgeAllImageIsNet(infoBean.localOrgPath)) {
                        uploadOrgIamge(rbiid, infoBean , callback);
                    } else if (!TextUtils.isEmpty(infoBean.localchargePath) && !CommonUtil.judgeAllImageIsNet(infoBean.localchargePath)) {
                        uploadChargeImage(rbiid, infoBean , callback);
                    } else {
                        commitInfo(rbiid, infoBean , callback);
                    }
                } else {
                    callback.onResponse(call, response);
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                callback.onFailure(call, t);
            }
        });
    }

    private void upLoadAdWall(final String rbiid, final OrgInfoBean.InfoBean infoBean, final Callback callback) {
        String[] strings;

        // The ad-wall stage always reads newwallpath, whichever field triggered it.
        strings = infoBean.newwallpath.split(",");

        adsFiles = new File[strings.length];
        //创建临时文件夹
        if (!new File(Constants.TMP_DirectoryPath).exists()) {
            new File(Constants.TMP_DirectoryPath).mkdir();
        }
        for (int i = 0; i < strings.length; i++) {

            try {
                if (new File(strings[i]).exists()) {
                    // The sizes before and after compression are logged at error level for each
                    // existing file.
                    Log.e("UpLoadFile", "大小 = " + new File(strings[i]).length());
                    adsFiles[i] = new Compressor(MyApplication.getContext()).setDestinationDirectoryPath(Constants.TMP_DirectoryPath).compressToFile(new File(strings[i]));
                    Log.e("NewFile", "大小 = " + adsFiles[i].length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<MultipartBody.Part> fileParts = new ArrayList<>(adsFiles.length);
        for (File file : adsFiles) {
            if (file == null) continue;
            RequestBody body = RequestBody.create(MediaType.parse("file"), file);
            fileParts.add(MultipartBody.Part.createFormData("files", file.getName(), body));
        }
        upservice.uploadFile("01", fileParts).enqueue(new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                UploadImageBean bean = response.body();
                if (bean != null && bean.isSucceed()) {
                    // Both the full URLs and the suourls list are appended with the same rule as
                    // the other stages. For example, an empty advertisingwall and returned "a,b"
                    // give "a,b".
                    infoBean.advertisingwall = TextUtils.isEmpty(infoBean.advertisingwall) ? bean.urls : infoBean.advertisingwall.concat(",").concat(bean.urls);
                    infoBean.advertisingwallsurl = TextUtils.isEmpty(infoBean.advertisingwallsurl) ? bean.suourls : infoBean.advertisingwallsurl.concat(",").concat(bean.suourls);
                    FileUtils.deleteDir(Constants.TMP_DirectoryPath);
                    if (!TextUtils.isEmpty(infoBean.localCoursePath) && !CommonUtil.judgeAllImageIsNet(infoBean.localCoursePath)) {
                        uploadCourseIamge(rbiid, infoBean , callback);
                    } else if (!TextUtils.isEmpty(infoBean.localOrgPath) && !CommonUtil.judgeAllImageIsNet(infoBean.localOrgPath)) {
                        uploadOrgIamge(rbiid, infoBean , callback);
                    } else if (!TextUtils.isEmpty(infoBean.localchargePath) && !CommonUtil.judgeAllImageIsNet(infoBean.localchargePath)) {
                        uploadChargeImage(rbiid, infoBean , callback);
                    } else {
                        commitInfo(rbiid, infoBean , callback);
                    }
                } else {
                    callback.onResponse(call, response);
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                callback.onFailure(call, t);
            }
        });
    }

    //隐藏或者显示机构
    public void setOrgHidden(String authId , String rbiid , String ishidden , Callback callback){
        // The auth id comes from the caller here, not from UserRepository.
        hideorgservice.setOrgHidden(authId ,rbiid , ishidden  ).enqueue(callback);
    }
}
