/*
 * Declares a generic POST whose URL and query parameters both come from the caller; the raw body
 * comes back unparsed.
 */
package com.brarerio.vgmap.api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface BaseListService {

    /**
     * A relative url is resolved against the Retrofit base URL. A null key or value in params
     * makes Retrofit throw when the request is built.
     */
    @POST
    Call<ResponseBody> getListData(@Url String url,
                                   @QueryMap Map<String, String> params);
}
