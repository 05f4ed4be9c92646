/*
 * Forwards uuid checks to QRCodeDataSource and cuts the uuid out of scanned text. Its constructor
 * registers itself with the view, so creating it is enough to wire both sides.
 */
package com.brarerio.vgmap.activitys.qr_code.scan;

import com.brarerio.vgmap.data.QRCodeDataSource;

import retrofit2.Callback;

public class QRCodeScanPresenter implements QRCodeScanContract.Presenter{
    private QRCodeScanContract.View mView;
    private QRCodeDataSource source;

    public QRCodeScanPresenter(QRCodeScanContract.View view){
        mView = view;
        mView.setPresenter(this);
        source = new QRCodeDataSource();
    }

    @Override
    public void start() {

    }

    @Override
    public void checkUUid(String uuid, Callback callback) {
        source.checkUUid(uuid,callback);
    }

    @Override
    public String splitUuid(String result) {
        // Keeps the piece between the first "uuid=" and any later one. "a?uuid=x1" gives "x1",
        // while "a?uuid=x&uuid=y" gives "x&"; text without "uuid=", or ending with it, gives "".
        String[] split = result.split("uuid=");
        String uuid = "";
        if(split != null && split.length>1){
            uuid = split[1];
        }

        return uuid;
    }
}
