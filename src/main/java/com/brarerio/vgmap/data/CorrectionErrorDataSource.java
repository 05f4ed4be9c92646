/*
 * Forwards one error report to the server with no checks or changes; the reply goes to callback.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.api.CorrectionErrorService;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Callback;

public class CorrectionErrorDataSource {
    private CorrectionErrorService service = RequestUtils.createService(CorrectionErrorService.class);

    /**
     * Sends one error report for the organisation rbiid; type says which part is wrong.
     */
    public void correctionError(String rbiid, String type, String gps, String oname, String address, String errormsg,
                                String nowstatus, Callback<BaseResponseBean> callback) {
        // The arguments keep the method's own parameter order, so each value is passed through
        // position by position, with nowstatus last.
        service.correctionError(rbiid, type, gps, oname, address, errormsg, nowstatus).enqueue(callback);
    }
}
