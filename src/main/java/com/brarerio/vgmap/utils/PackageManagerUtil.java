/*
 * Tells whether the Gaode or Baidu map app is installed by asking the package manager, through the
 * application context, for each package's info.
 */
package com.brarerio.vgmap.utils;

import android.content.pm.PackageManager;

import com.brarerio.vgmap.MyApplication;

/**
 * Checks for the map apps that can take over route guidance.
 */
public class PackageManagerUtil {

    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";

    public static boolean haveGaodeMap() {
        return isInstalled(GAODE_PACKAGE);
    }

    public static boolean haveBaiduMap() {
        return isInstalled(BAIDU_PACKAGE);
    }

    /**
     * NameNotFoundException means the package is absent; the names match GotoOtherMapUtil's, so
     * true means its intent has a target.
     */
    private static boolean isInstalled(String packageName) {
        try {
            MyApplication.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
