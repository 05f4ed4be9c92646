/*
 * Loads one entry by nid, and sends a like, a comment or a sign-up for it. Each request goes out
 * at once, and its reply reaches callback unchanged.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.api.EntryDetailApi;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.EntryDetailBean;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Callback;

/**
 * An entry's page and what a logged-in user does on it; every call sends the current authId.
 */
public class EntryDetailDataSource {
    private EntryDetailApi service = RequestUtils.createService(EntryDetailApi.class);

    /**
     * The detail replies with an EntryDetailBean, while the three actions below reply with a plain
     * BaseResponseBean.
     */
    public void getEntryDetail(String nid, Callback<EntryDetailBean> callback) {
        service.getEntryDetail(nid, UserRepository.getInstance().getAuthId()).enqueue(callback);
    }

    public void praiseEntry(String nid, Callback<BaseResponseBean> callback) {
        service.praiseEntry(nid, UserRepository.getInstance().getAuthId()).enqueue(callback);
    }

    /**
     * content is sent as given, with no length or empty check here.
     */
    public void commentEntry(String nid, String content, Callback<BaseResponseBean> callback) {
        service.commentEntry(nid, content, UserRepository.getInstance().getAuthId()).enqueue(callback);
    }

    public void signUpEntry(String nid, Callback<BaseResponseBean> callback) {
        service.signUpEntry(nid, UserRepository.getInstance().getAuthId()).enqueue(callback);
    }
}
