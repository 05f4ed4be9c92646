/*
 * Creates Retrofit services against a server root read from a system property on every call. The
 * Retrofit instance and its OkHttp client are cached in two static fields and rebuilt only when
 * that root changes. For a root other than the default, an interceptor sends every request aimed
 * at another host or port to that root.
 */
package com.brarerio.vgmap.utils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The server root is a setting: the system property
 * "vgmap.base_url", by default the production host. When it points elsewhere, requests to the
 * code's absolute URLs on other hosts (the upload host) go to that server too.
 */
public class RequestUtils {

    public static final String BASE_URL_PROPERTY = "vgmap.base_url";
    public static final String DEFAULT_BASE_URL = "https://www.orgmap.example/";

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /**
     * Synchronized so that concurrent callers read and rebuild the two static fields together.
     */
    public static synchronized <T> T createService(Class<T> service) {
        final String baseUrl = getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            // With the default root no interceptor is added and absolute URLs go out unchanged.
            if (!DEFAULT_BASE_URL.equals(baseUrl)) {
                final HttpUrl base = HttpUrl.parse(baseUrl);
                client.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        HttpUrl url = request.url();
                        if (!url.host().equals(base.host()) || url.port() != base.port()) {
                            url = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                            request = request.newBuilder().url(url).build();
                        }
                        return chain.proceed(request);
                    }
                });
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            // Remembered so a later call with the same root reuses this instance.
            retrofitBaseUrl = baseUrl;
        }
        return retrofit.create(service);
    }
}
