/*
 * Fetches the unread-message count for the power and authId the caller supplies, and passes the
 * reply to callback unchanged.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.api.ConcrenumApi;
import com.brarerio.vgmap.bean.ConcrenumBean;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Callback;

public class ConcrenumDataSource {
    private ConcrenumApi service = RequestUtils.createService(ConcrenumApi.class);

    /**
     * 未读消息数量
     */
    public void getConcreNum(String power, String authId, Callback<ConcrenumBean> callback) {
        service.getConcreNum(power, authId).enqueue(callback);
    }
}
