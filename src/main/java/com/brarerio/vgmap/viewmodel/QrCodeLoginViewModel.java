package com.brarerio.vgmap.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.brarerio.vgmap.data.QRCodeDataSource;

import retrofit2.Callback;

public class QrCodeLoginViewModel extends ViewModel {

    QRCodeDataSource source = new QRCodeDataSource();

    /**
     * Passes uuid on to QRCodeDataSource.login. The result arrives only through callback.
     */
    public void loginWeb(String uuid, Callback callback) {
        source.login(uuid, callback);
    }
}
