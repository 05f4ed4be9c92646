/*
 * Pairs the scan screen with a presenter that cuts a uuid out of decoded text and asks the server
 * to check it.
 */
package com.brarerio.vgmap.activitys.qr_code.scan;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;

import retrofit2.Callback;

interface QRCodeScanContract {

    interface Presenter extends BasePresenter{
        void checkUUid(String uuid, Callback callback);
        String splitUuid(String result);
    }

    interface View extends BaseView<Presenter>{
    }
}
