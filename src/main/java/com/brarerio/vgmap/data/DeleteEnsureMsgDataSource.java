/*
 * Deletes one mutual-guarantee record between orgid and toorgid; the reply goes to callback
 * unchanged.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.api.DeleteEnsureMsgService;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Callback;

public class DeleteEnsureMsgDataSource {
    private DeleteEnsureMsgService service = RequestUtils.createService(DeleteEnsureMsgService.class);

    /**
     * 删除一条信用互保
     */
    public void deleteCredit(String orgid, String toorgid, Callback<BaseResponseBean> callback) {
        // The authId is read from UserRepository at call time, so it belongs to whoever is logged
        // in now.
        service.deleteCredit(UserRepository.getInstance().getAuthId(), orgid, toorgid).enqueue(callback);
    }
}
