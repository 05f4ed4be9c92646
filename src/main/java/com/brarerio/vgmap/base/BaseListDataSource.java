/*
 * Turns any list POST into one result object: the raw JSON text on success, or a fixed
 * network-error message when the call fails or the body is missing or unreadable. Exactly one of
 * json or errmsg is set in each result, and the callback runs once per request.
 */
package com.brarerio.vgmap.base;

import com.brarerio.vgmap.api.BaseListService;
import com.brarerio.vgmap.utils.RequestUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a list request to any path and hands back the raw JSON, or an errmsg when it fails.
 */
public class BaseListDataSource {

    private BaseListService service = RequestUtils.createService(BaseListService.class);

    public void getListData(String url, Map<String, String> params, final ListCallback callback) {
        // Copies into a new map so the caller's map is left untouched and entries whose value is
        // null are not sent; a null params map sends no parameters.
        Map<String, String> query = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    query.put(entry.getKey(), entry.getValue());
                }
            }
        }
        service.getListData(url, query).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                BaseListResp resp = new BaseListResp();
                try {
                    // Retrofit leaves body null for non-2xx responses, so server errors get the
                    // same message as a lost connection.
                    if (response.body() != null) {
                        // string() reads the whole body and can throw IOException, which is caught
                        // below.
                        resp.json = response.body().string();
                    } else {
                        resp.errmsg = "当前网络不可用或连接不到服务器";
                    }
                } catch (IOException e) {
                    resp.errmsg = "当前网络不可用或连接不到服务器";
                }
                callback.onResult(resp);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                BaseListResp resp = new BaseListResp();
                resp.errmsg = "当前网络不可用或连接不到服务器";
                callback.onResult(resp);
            }
        });
    }

    public interface ListCallback {
        void onResult(BaseListResp resp);
    }

    /**
     * json and errmsg are never both set; callers test json for null to tell success from failure.
     */
    public static class BaseListResp {
        public String json;
        public String errmsg;
    }
}
