/*
 * Uploads one or more local video files to Alibaba Cloud VOD and collects their play URLs. For
 * each file it first asks the app server for upload credentials, then starts a VODUploadClient.
 * That client's MyUploadCallback passes progress to the caller, refreshes expired credentials and,
 * on success, polls the server until the video's play URL is ready. The fields videoNum,
 * currentNum and urlList are shared by every file of a batch, so upLoadMulVideo or upLoadVideo
 * must reset them before any upload finishes. The caller's onSuccess fires only when the count of
 * finished files reaches videoNum.
 */
package brarerio.android.alivideo.domain;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import brarerio.android.alivideo.base.BaseCallBack;
import brarerio.android.alivideo.base.BaseResponseBean;
import brarerio.android.alivideo.bean.AuthResponseBean;
import brarerio.android.alivideo.bean.VideoInfoBean;
import brarerio.android.alivideo.constant.Constant;
import brarerio.android.alivideo.utils.LogUtil;
import brarerio.android.alivideo.utils.OkHttpUtil;

public class AliVideoModelImpl implements AliVideoModel {
    private CountDownLatch mCountDownLatch;

    /**
     * Caps how many times getPlayUrl polls again after an unfinished reply; with a 3-second wait
     * per retry this allows about 3000 seconds of waiting.
     */
    private static final int MAX_REQUEST_NUM = 1000;
    /**
     * Count of consecutive unfinished play-info replies. It is one field for all files of a batch
     * and is reset to 0 whenever any file's URL arrives.
     */
    private int num;


    //上传地区
    public static String VOD_REGION = "cn-shanghai";
    //是否记录上传进度
    public static boolean VOD_RECORD_UPLOAD_PROGRESS_ENABLED = true;

    private int videoNum = 1;//视频个数
    private int currentNum = 1;//当前上传完成的视频个数
    /**
     * Holds one play URL per file at position index - 1; it is a fixed-size list of nulls, so set
     * works but add or remove would throw.
     */
    private List<String> urlList;

    @Override
    public void upLoadMulVideo(final Context context, List<String> fileList, final BaseCallBack<VideoInfoBean> callBack) {
        // Null or empty input only shows a toast; callBack gets neither onFail nor onSuccess.
        if (fileList == null || fileList.isEmpty()) {
            Toast.makeText(context, "未找到视频", Toast.LENGTH_LONG).show();
            return;
        }
        // Resets batch state: with three files, videoNum becomes 3, currentNum restarts at 1 and
        // urlList gets three null slots.
        videoNum = fileList.size();
        currentNum = 1;
        urlList = Arrays.asList(new String[videoNum]);

        // Each file gets a 1-based index that ties its credentials request, its upload callback
        // and its URL slot together.
        for (int i = 0; i < videoNum; i++) {
            upLoadMulSingleVideo(i + 1, context, fileList.get(i), callBack);
        }

    }

    @Override
    public void upLoadVideo(final Context context, final String fileName, final BaseCallBack<VideoInfoBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("fileName", fileName);
        params.put("title", "来自蔚来地图的视频(Android)_production_");
        // Sized from videoNum, which is 1 for a single upload. This single upload
        // writes slot 0 because it uses index 1.
        videoNum = 1;
        currentNum = 1;
        urlList = Arrays.asList(new String[videoNum]);

        // Reports 0 before the credentials request is made.
        callBack.onProgress(0);

        urlList = Arrays.asList(new String[videoNum]);
        // The server reply carries the uploadAuth, uploadAddress and videoId that upload and
        // MyUploadCallback use later.
        OkHttpUtil.requestNet(Constant.APP_GET_ACCESS_AUTH, params, new BaseCallBack<AuthResponseBean>() {
            @Override
            public void onSuccess(AuthResponseBean result) {
                // A reply without a response body cannot supply credentials, so no upload is
                // started.
                if (result == null || result.response == null) {
                    callBack.onFail("获取视频上传信息错误");
                    return;
                }
                upload(1, context, fileName, result, callBack);

            }

            @Override
            public void onFail(String message) {
                callBack.onFail(message);
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }


    //向服务器申请视频上传的凭证
    private void upLoadMulSingleVideo(final int index, final Context context, final String fileName, final BaseCallBack<VideoInfoBean> callBack) {
        LogUtil.i("upLoadMulSingleVideo" + index);
        Map<String, String> params = new HashMap<>();
        params.put("fileName", fileName);
        params.put("title", "来自蔚来地图的视频(Android)_production_");

        // Called once per file, so a batch of n files reports 0 progress n times.
        callBack.onProgress(0);
        OkHttpUtil.requestNet(Constant.APP_GET_ACCESS_AUTH, params, new BaseCallBack<AuthResponseBean>() {
            @Override
            public void onSuccess(AuthResponseBean result) {
                if (result == null || result.response == null) {
                    callBack.onFail("获取视频上传信息错误");
                    return;
                }
                upload(index, context, fileName, result, callBack);
            }

            @Override
            public void onFail(String message) {
                callBack.onFail(message);
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    //执行上传工作
    private void upload(final int index, Context context, String fileName, final AuthResponseBean bean,
                        final BaseCallBack<VideoInfoBean> callBack) {

        // A new client per file keeps each upload's callback, index and credentials apart;
        // clearFiles then leaves only this one file in its queue.
        VODUploadClient uploader = new VODUploadClientImpl(context);
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("来自蔚来地图的视频(Android)_production_");
        vodInfo.setDesc("来自蔚来地图的视频(Android)_production_");

        uploader.clearFiles();
        //添加本地文件,需要填入本地文件路径
        uploader.addFile(fileName, vodInfo);
        //设置上传到点播的地域
        uploader.setRegion(VOD_REGION);
        //上传分片大小
        uploader.setPartSize(1024 * 1024);
        //设置是否记录上传进度，这里设置是，下次上传同一个文件可以恢复上传
        uploader.setRecordUploadProgressEnabled(VOD_RECORD_UPLOAD_PROGRESS_ENABLED);

        //初始化，之后才可以上传
        uploader.init(new MyUploadCallback(index, callBack, bean, fileName, uploader));
        //开始上传
        uploader.start();
        LogUtil.i("upload开始" + index);
    }

    //查询刚上传的视频在阿里云的地址
    @Override
    public void getPlayUrl(final int index, final String videoId, final BaseCallBack<VideoInfoBean> urlCallback) {

        Map<String, String> params = new HashMap<>();
        params.put("videoId", videoId);
        params.put("outputType", "oss");

        // An unfinished reply waits 3 seconds and calls getPlayUrl again with the same index and
        // videoId; a finished one fills that file's slot.
        OkHttpUtil.requestNet(Constant.APP_GET_VIDEO_URL, params, new BaseCallBack<VideoInfoBean>() {
            @Override
            public void onSuccess(VideoInfoBean result) {
                // A null result ends polling and reports failure to urlCallback.
                if (result != null) {
                    if (result.isSucceed()) {
                        num = 0;//清零
                        // index - 1 maps the 1-based file index to its slot, so index 2 of 3 fills
                        // urlList position 1.
                        urlList.set(index - 1, result.getPlayUrl());
                        LogUtil.i("上传完一个视频,当前个数："
                                + currentNum
                                + "---此次上传完成的是第" + index + "个");
                        // Completion order, not index, drives this check. With videoNum 3, the
                        // first two finished files move currentNum from 1 to 3 without reporting.
                        // The third sees 3 == 3, attaches the full list and calls onSuccess, after
                        // which currentNum becomes 4.
                        if (currentNum == videoNum) {
                            result.setUrlList(urlList);

                            for (String url : urlList) {
                                LogUtil.i("多个视频上传完成：" + url);
                            }
                            urlCallback.onSuccess(result);
                        }
                        currentNum++;
                    } else {
                        // Retries are counted in the shared num, so a URL that never becomes ready
                        // fails after 1000 waits with the server's error message.
                        if (num < MAX_REQUEST_NUM) {
                            try {
                                // This blocks the thread that delivered the reply for 3 seconds
                                // before the next poll.
                                Thread.sleep(3000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            num++;
                            getPlayUrl(index, videoId, urlCallback);
                        } else {
                            urlCallback.onFail(result.getErrmsg());
                        }
                    }
                } else {
                    urlCallback.onFail("获取视频地址错误");
                }
            }

            @Override
            public void onFail(String message) {
                urlCallback.onFail(message);
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * 刷新token
     */
    private void refreshToken(final String filePath, final VODUploadClient uploader, final BaseCallBack<VideoInfoBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("fileName", filePath);
        params.put("title", "来自蔚来地图的视频(Android)_production_");

        // Requests fresh credentials for the same file and resumes the paused upload with the new
        // uploadAuth. MyUploadCallback keeps its first bean, so later polling still uses the
        // videoId from the first reply.
        OkHttpUtil.requestNet(Constant.APP_GET_ACCESS_AUTH, params, new BaseCallBack<AuthResponseBean>() {
            @Override
            public void onSuccess(AuthResponseBean result) {
                if (result != null) {
                    if (result.isSucceed()) {
                        uploader.resumeWithAuth(result.response.uploadAuth);
                    } else {
                        callBack.onFail(result.getErrmsg());
                    }
                } else {
                    callBack.onFail("获取视频上传信息错误");
                }
            }

            @Override
            public void onFail(String message) {
                callBack.onFail(message);
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    //将视频信息保存到自己的服务器
    @Override
    public void saveOrgUseVideoInfo(String authId, String orgId,
                                    String createTime, int filesize, String fileUrl, String videoId,
                                    String duration) {
        Map<String, String> params = new HashMap<>();
        // Empty or null optional values are left out of the request, while filesize and title are
        // always sent.
        if (!TextUtils.isEmpty(authId)) {
            params.put("authId", authId);
        }
        if (!TextUtils.isEmpty(orgId)) {
            params.put("orgid", orgId);
        }
        if (!TextUtils.isEmpty(createTime)) {
            params.put("createtime", createTime);
        }
        if (!TextUtils.isEmpty(fileUrl)) {
            params.put("fileurl", fileUrl);
        }
        if (!TextUtils.isEmpty(videoId)) {
            params.put("videoid", videoId);
        }
        if (!TextUtils.isEmpty(duration)) {
            params.put("duration", duration);
        }
        params.put("filesize", String.valueOf(filesize));//上传大小（单位：字节）
        params.put("title", "来自蔚来地图的视频(Android)_production_");//阿里云视频标题

        // The outcome is only logged; a failed request or an error reply is not reported to any
        // caller.
        OkHttpUtil.requestNet(Constant.APP_SAVE_ORG_USER_VIDEO, params, new BaseCallBack<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean result) {
                if (result != null) {
                    if (result.isSucceed()) {
                        LogUtil.i("统计机构使用阿里视频信息成功");
                    } else {
                        LogUtil.i("统计机构使用阿里视频信息失败" + result.getErrmsg());
                    }
                }
            }

            @Override
            public void onFail(String message) {

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }


    /**
     * Bridges one VODUploadClient's events to the caller's callback. It carries the file's index,
     * its credentials reply and its path, so later steps poll the right video, fill the right slot
     * and refresh the right credentials.
     */
    class MyUploadCallback extends VODUploadCallback {
        private AuthResponseBean bean;
        private BaseCallBack<VideoInfoBean> baseCallBack;
        private String path;
        private VODUploadClient uploader;
        private int loadingIndex;

        /**
         * Defaults the index to 1, the slot a single upload uses.
         */
        public MyUploadCallback(BaseCallBack<VideoInfoBean> baseCallBack, AuthResponseBean bean, String path, VODUploadClient uploader) {
            this(1, baseCallBack, bean, path, uploader);
        }

        public MyUploadCallback(int loadingIndex, BaseCallBack<VideoInfoBean> baseCallBack, AuthResponseBean bean, String path, VODUploadClient uploader) {
            this.bean = bean;
            this.baseCallBack = baseCallBack;
            this.path = path;
            this.loadingIndex = loadingIndex;
            this.uploader = uploader;
        }

        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            //上传成功
            LogUtil.i("onsucceed ------------------" + "loadingIndex" + info.getFilePath());
            try {
                // Waits 2 seconds before the first play-info query; a video that is still not
                // ready is then handled by the polling in getPlayUrl.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The videoId comes from the credentials reply obtained before the upload started.
            getPlayUrl(loadingIndex, bean.response.videoId, baseCallBack);
        }

        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
            //上传失败
            LogUtil.e("onfailed ------------------ " + info.getFilePath()
                    + " " + code + " " + message);

            // code and message are joined with no separator.
            baseCallBack.onFail(code + message);
        }

        @Override
        public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
            //上传进度回调,会返回已上传的大小和总大小
            if (totalSize != 0) {
            // A zero totalSize skips reporting, which avoids dividing by zero. A finished upload
            // reports 99, not 100, while the play URL is still pending; the caller's onSuccess
            // marks the real end.
            if (uploadedSize==totalSize){
                baseCallBack.onProgress(99);
            }else {

                // Long arithmetic with integer division: 300,000 of 1,048,576 bytes gives
                // 30,000,000 / 1,048,576 = 28.
                baseCallBack.onProgress((100 * uploadedSize) / totalSize);
            }
            }
            LogUtil.i("onProgress ------------------ " + info.getFilePath()
                    + " " + uploadedSize + " " + totalSize);
        }

        @Override
        public void onUploadTokenExpired() {
            //上传凭证失效，重新获取凭证后恢复上传
            LogUtil.e("onExpired ------------- token失效");
            // The upload resumes only if the new credentials request succeeds; otherwise the
            // caller gets onFail.
            refreshToken(path, uploader, baseCallBack);
        }

        @Override
        public void onUploadRetry(String code, String message) {
            //上传重试回调
            LogUtil.e("onUploadRetry ------------- ");

            // Each retry notice reaches the caller as onFail, but nothing here stops the upload.
            baseCallBack.onFail(code + message);
        }

        @Override
        public void onUploadRetryResume() {
            //上传恢复回调
            LogUtil.e("onUploadRetryResume ------------- ");

        }

        @Override
        public void onUploadStarted(UploadFileInfo info) {
            //已开始上传的回调
            LogUtil.i("onUploadStarted ------------- ");

            // Hands this file's uploadAuth and uploadAddress from the server reply to the client
            // as the upload begins, so the client uploads with the credentials issued for this
            // file.
            uploader.setUploadAuthAndAddress(info, bean.response.uploadAuth, bean.response.uploadAddress);
            LogUtil.i("file path:" + info.getFilePath() + ", "
                    + "endpoint: " + info.getEndpoint() + ", "
                    + "bucket:" + info.getBucket() + ", "
                    + "object:" + info.getObject() + ", "
                    + "status:" + info.getStatus());
        }
    }
}
