/*
 * Answers or ignores an audition request, adding the current user's auth id to each request.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.api.ReplyAuditionApi;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Callback;

public class ReplyAuditionDataSource {
    ReplyAuditionApi replyAuditionService = RequestUtils.createService(ReplyAuditionApi.class) ;
    private static final String ADD_TYPE_ORG = "02";
    private static final String ADD_TYPE_NORMAL = "01";
    public void replyAudition ( String toorgid , String content ,String reid , Callback callback) {
        // Org users send "02" and everyone else sends "01", with no separate logged-out case.
        String identy = UserRepository.getInstance().isOrgIdenty() ? ADD_TYPE_ORG : ADD_TYPE_NORMAL ;
        replyAuditionService.replyAudition(toorgid , content , identy , reid , UserRepository.getInstance().getAuthId()).enqueue(callback);
    }

    public void ingroAudition(String reid , Callback callback){
        // Only the request id and auth id are sent; no identity type goes with it.
        replyAuditionService.ingoreAudition(reid , UserRepository.getInstance().getAuthId()).enqueue(callback);
    }

}
