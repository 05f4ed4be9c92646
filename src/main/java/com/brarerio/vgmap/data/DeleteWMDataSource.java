/*
 * Deletes one record for uid in orgid. The authId here is whatever the caller passes; it is not
 * read from UserRepository.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.api.DeleteWMApi;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Callback;

public class DeleteWMDataSource {
    private DeleteWMApi service = RequestUtils.createService(DeleteWMApi.class);

    public void deleteWM(String authId, String uid, String orgid, Callback<BaseResponseBean> callback) {
        service.deleteWM(authId, uid, orgid).enqueue(callback);
    }
}
