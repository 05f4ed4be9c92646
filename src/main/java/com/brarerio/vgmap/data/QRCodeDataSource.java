/*
 * Checks or logs in a scanned QR uuid on the server, sending the current user's phone and identity
 * type.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.api.QRCodeApi;
import com.brarerio.vgmap.api.QRCodeService;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Callback;

public class QRCodeDataSource {
    QRCodeApi qrCodeService = RequestUtils.createService(QRCodeApi.class) ;

    public void checkUUid(String UUid , Callback onRequestListener){
        // Sale identity takes priority: a user who is both sale and org is sent as SALE, and a
        // user who is neither is sent as NORMAL.
        qrCodeService.checkUUID(UUid , UserRepository.getInstance().isSaleIdenty() ? QRCodeService.SALE : UserRepository.getInstance().isOrgIdenty() ? QRCodeService.ORG : QRCodeService.NORMAL ,
                UserRepository.getInstance().getUser().getUserBean().user.phone).enqueue(onRequestListener);
    }
    /**
     * Logs in the scanned uuid with the current user's stored phone and auth id.
     */
    public void login(String uuid , Callback callback ){
        qrCodeService.login(
                UserRepository.getInstance().getUser().getUserBean().user.phone
                , uuid ,
                UserRepository.getInstance().getAuthId()
        ).enqueue(callback);
    }

}
