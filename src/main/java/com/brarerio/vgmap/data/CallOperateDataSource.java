/*
 * Deletes one call record on the server. All four identifiers come from the caller, and the reply
 * goes straight to callback with no handling here.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.api.CallOperateApi;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Callback;

public class CallOperateDataSource {
    private CallOperateApi service = RequestUtils.createService(CallOperateApi.class);

    public void deleteCall(String authId, String cid, String rbiid, String orgId, Callback<BaseResponseBean> callback) {
        service.deleteCall(authId, cid, rbiid, orgId).enqueue(callback);
    }
}
