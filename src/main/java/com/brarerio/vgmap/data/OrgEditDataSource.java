/*
 * Saves the chosen top and hobby labels, given as toplid and hobbylid, under the current authId
 * read from UserRepository; the reply goes to callback unchanged.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.api.OrgEditApi;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Callback;

public class OrgEditDataSource {
    private OrgEditApi service = RequestUtils.createService(OrgEditApi.class);

    public void saveTopAndHobbyLabel(String toplid, String hobbylid, Callback<BaseResponseBean> callback) {
        service.saveTopAndHobbyLabel(UserRepository.getInstance().getAuthId(), toplid, hobbylid).enqueue(callback);
    }
}
