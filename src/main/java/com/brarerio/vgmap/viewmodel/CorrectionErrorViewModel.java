/*
 * Passes a correction report for organization rbiid, with type, gps, oname, address, errormsg and
 * nowstatus, straight to CorrectionErrorDataSource; the result comes back only through the
 * callback.
 */
package com.brarerio.vgmap.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.brarerio.vgmap.data.CorrectionErrorDataSource;

import retrofit2.Callback;

public class CorrectionErrorViewModel extends ViewModel {

    private CorrectionErrorDataSource dataSource = new CorrectionErrorDataSource();

    public void correctionError(String rbiid, String type, String gps, String oname, String address, String errormsg, String nowstatus, Callback callback) {
        dataSource.correctionError(rbiid, type, gps, oname, address, errormsg, nowstatus, callback);
    }

}
