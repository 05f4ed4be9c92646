/*
 * Sends an import by rbiid. fromrbiid, rbiid and orgid come from the caller, authId comes from
 * UserRepository at call time, and the reply goes to callback.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.api.ImportOrgApi;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Callback;

public class ImportOrgDataSource {
    private ImportOrgApi service = RequestUtils.createService(ImportOrgApi.class);

    public void importOrgByRbiid(String fromrbiid, String rbiid, String orgid, Callback<BaseResponseBean> callback) {
        service.importOrgByRbiid(UserRepository.getInstance().getAuthId(), fromrbiid, rbiid, orgid).enqueue(callback);
    }
}
