/*
 * Starts route guidance in the Gaode or Baidu map app: each public method builds that app's URI
 * with the destination coordinates and name, and openMap sends it as a VIEW intent bound to the
 * app's package.
 */
package com.brarerio.vgmap.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 调起高德地图、百度地图导航到指定位置（坐标为高德坐标，即 GCJ-02）
 */
public class GotoOtherMapUtil {

    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";

    /** 高德地图驾车路线，终点为 (la, lo)，终点名称为 address */
    public static void openGaodeMapToGuide(Context context, String address, double la, double lo) {
        // The URI builder encodes each parameter, so spaces or "&" in address cannot break the
        // query.
        Uri uri = new Uri.Builder().scheme("androidamap").authority("route")
                .appendQueryParameter("sourceApplication", context.getPackageName())
                .appendQueryParameter("dlat", String.valueOf(la))
                .appendQueryParameter("dlon", String.valueOf(lo))
                .appendQueryParameter("dname", address)
                .appendQueryParameter("dev", "0")
                .appendQueryParameter("t", "0")
                .build();
        openMap(context, uri, GAODE_PACKAGE);
    }

    /** 百度地图驾车路线，终点为 (la, lo)，终点名称为 address；coord_type=gcj02 让百度按高德坐标解析 */
    public static void openBaiduMapToGuide(Context context, String address, double la, double lo) {
        // Baidu takes point and name in one parameter, e.g. "latlng:39.9,116.4|name:" followed by
        // address.
        Uri uri = new Uri.Builder().scheme("baidumap").authority("map").path("direction")
                .appendQueryParameter("destination", "latlng:" + la + "," + lo + "|name:" + address)
                .appendQueryParameter("coord_type", "gcj02")
                .appendQueryParameter("mode", "driving")
                .build();
        openMap(context, uri, BAIDU_PACKAGE);
    }

    private static void openMap(Context context, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Only the named app may handle the intent; when it is not installed, startActivity throws
        // ActivityNotFoundException, so callers check with PackageManagerUtil first.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }
}
