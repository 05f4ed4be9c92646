/*
 * Fetches visitor records for the given orgid, nid and time under the current authId. The reply
 * goes to callback unchanged.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.api.VisitorInfoApi;
import com.brarerio.vgmap.bean.InfoVisitorRecordBean;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Callback;

public class VisitorInfoDataSource {
    private VisitorInfoApi service = RequestUtils.createService(VisitorInfoApi.class);

    public void getInfoRecord(String orgid, String nid, String time, Callback<InfoVisitorRecordBean> callback) {
        service.getInfoRecord(UserRepository.getInstance().getAuthId(), orgid, nid, time).enqueue(callback);
    }
}
