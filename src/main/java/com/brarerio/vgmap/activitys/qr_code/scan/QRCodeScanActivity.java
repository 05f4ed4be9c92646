package com.brarerio.vgmap.activitys.qr_code.scan;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.qr_code.confirm.QRCodeLoginActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.domain.MatissePhotoHelper;
import com.brarerio.vgmap.matisse.Matisse;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.TopBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.functions.Action1;

public class QRCodeScanActivity extends BaseActivity implements View.OnClickListener, QRCodeScanContract.View{
    public static final int REQ_LOGIN = 1;
    public static final int REQ_OPEN_WEBPAGE = 2;

    /**
     * Progress dialog that DecodeQrCodeTask shows while a gallery image is decoded; onDestroy
     * dismisses it again.
     */
    private KProgressHUD hud;
    private QRCodeScanContract.Presenter mPresenter;
    /**
     * True while the flashlight is on; onClick flips it after each toggle.
     */
    private boolean lightFlg;
    /**
     * 是否有打开相机的权限
     */
    private boolean enableCamera;
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.img_light)
    ImageView imgLight;
    @BindView(R.id.zxingview)
    ZXingView zXingView;

    @Override
    protected String getTitleText() {
        return "二维码扫描";
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The presenter's constructor calls setPresenter on this view, so this statement alone
        // fills mPresenter, which checkUUID needs before any scan result arrives.
        new QRCodeScanPresenter(this);

        imgLight.setOnClickListener(this);
        topBar.getRightTextView().setOnClickListener(this);
        hud = HUDUtils.create(this);

        // The camera starts only after the grant; the answer is kept in enableCamera so that later
        // onStart calls restart scanning only when allowed.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        enableCamera = aBoolean;

                        if(aBoolean){
                            zXingView.startCamera();
                            zXingView.startSpotAndShowRect();
                        }else{
                            Toast.makeText(QRCodeScanActivity.this, "无权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        zXingView.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                // TextUtils.isEmpty also covers null, so an unreadable code restarts scanning and
                // never reaches the server.
                if(TextUtils.isEmpty(result)){
                    ToastUtil.toastCenter(QRCodeScanActivity.this,"解析失败");
                    startScan();
                }else{
                    checkUUID(result);
                }
            }

            @Override
            public void onScanQRCodeOpenCameraError() {
                ToastUtil.toastCenter(QRCodeScanActivity.this,"打开相机失败");
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode_scan;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Skipped without camera permission; on a grant, the permission callback starts the camera
        // itself.
        if(enableCamera) startScan();
    }

    @Override
    protected void onStop() {
        super.onStop();

        stopScan();

    }

    @Override
    protected void onDestroy() {
        if(hud != null) hud.dismiss();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //相册返回
        if(requestCode == MatissePhotoHelper.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK){
            // Decodes the first path from the picker result off the main thread; any other
            // selected images are ignored.
            new DecodeQrCodeTask().execute(Matisse.obtainPathRduceResult(data).get(0));
        }

        // RESULT_OK from the login confirmation screen ends the scan flow as well.
        if(requestCode == REQ_LOGIN && resultCode == RESULT_OK){
            finish();
        }
    }

    /**
     * 异步解析二维码
     */
    private class DecodeQrCodeTask extends AsyncTask<String ,Object,String>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            hud.show();
        }

        @Override
        protected String doInBackground(String ...params) {

            return decodeQrCode(params);
        }

        @Override
        protected void onPostExecute(String result) {
            handleResult(result);
        }

        protected String decodeQrCode(String ...params){
            return QRCodeDecoder.syncDecodeQRCode(params[0]);
        }

        protected void handleResult(String result) {
            super.onPostExecute(result);

            // Skips the dialog and toast work when the activity is already closing by the time
            // decoding ends.
            if(isFinishing()) return;

            hud.dismiss();

            if(TextUtils.isEmpty(result)){
                ToastUtil.toastCenter(QRCodeScanActivity.this,"解析失败");
                startScan();
            }else{
                checkUUID(result);
            }

        }
    }

    @Override
    public void onClick(View v) {
        // The top bar's right text opens the gallery picker; its result comes back in
        // onActivityResult under MatissePhotoHelper.REQUEST_CODE_CHOOSE.
        if(v == topBar.getRightTextView()){                         //相册
            MatissePhotoHelper.selectfromalbum(QRCodeScanActivity.this, 1);
        }else if(v == imgLight){
            //切换闪光灯及图标
            if(lightFlg){
                zXingView.closeFlashlight();
                imgLight.setImageResource(R.mipmap.open_light);
            }else{
                zXingView.openFlashlight();
                imgLight.setImageResource(R.mipmap.close_light);
            }
            // The flag flips after the branch, so the icon set above shows the action the next tap
            // will do.
            lightFlg = !lightFlg;
        }
    }

    /**
     * 校验 UUID有效性
     */
    private void checkUUID(final String result){
        CommonUtil.startCodeSuccessMusic(this);
        // Plays the success sound, then sends only the text after "uuid=". For a code reading
        // "...?uuid=ab12" the server sees "ab12", and text without "uuid=" sends an empty string.
        mPresenter.checkUUid(mPresenter.splitUuid(result), new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                if(isFinishing())return;

                BaseResponseBean bean = response.body();

                if(bean != null && bean.isSucceed()){
                    checkUUIDFinish(mPresenter.splitUuid(result));
                }else if(result.indexOf("https://") != -1 || result.indexOf("http://") != -1){
                    openBrowser(result);
                    finish();
                }else {
                    // Shows the server's errmsg when a body came back, otherwise the HTTP status
                    // message.
                    ToastUtil.toastCenter(QRCodeScanActivity.this,bean != null ? bean.errmsg : response.message());
                    startScan();
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                // Once the user is leaving, no toast is shown and the camera is not restarted.
                if(isFinishing())return;

                ToastUtil.toastCenter(QRCodeScanActivity.this,"当前网络不可用或连接不到服务器");
                //校验失败，继续扫描
                startScan();
            }
        });
    }

    /**
     * Passes the uuid as the "arg_uuid" extra; REQ_LOGIN routes that screen's result back to
     * onActivityResult.
     */
    public void checkUUIDFinish(String uuid){
        Intent intent = new Intent(this,QRCodeLoginActivity.class);
        intent.putExtra("arg_uuid",uuid);
        startActivityForResult(intent,REQ_LOGIN);
    }

    public void openBrowser(String result) {
        // Hands the whole scanned text, as a URI, to whichever app handles ACTION_VIEW for it.
        Uri uri = Uri.parse(result);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }


    /**
     * Restarts preview and detection together; every failed decode or check path calls this.
     */
    private void startScan(){
        zXingView.startCamera();
        zXingView.startSpotAndShowRect();
    }

    /**
     * Called from onStop so the camera is released while the screen is hidden.
     */
    private void stopScan(){
        zXingView.stopCamera();
        zXingView.stopSpot();
    }

    @Override
    public void setPresenter(QRCodeScanContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
