package com.brarerio.vgmap.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.brarerio.vgmap.bean.VersionNumberBean;

/**
 * Offers an update when the server names a newer version than the installed one.
 */
public class VersionUtil {

    /**
     * Compares bean.versionnumber (e.g. "1.2.0") with the installed versionName. When the server's
     * is newer, the update dialog shows bean.content; "立即更新" opens bean.url in the browser.
     */
    public static void updateVersion(final Activity activity, final VersionNumberBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.versionnumber)) {
            return;
        }
        String installed;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (compareVersion(bean.versionnumber, installed) <= 0) {
            return;
        }
        String content = TextUtils.isEmpty(bean.content) ? "发现新版本" + bean.versionnumber + "，是否更新？" : bean.content;
        DialogUtil.showupdateVersionDialog(activity, "以后再说", "立即更新", content, new DialogUtil.showupdateVersionCallBack() {
            @Override
            public void onLeftSelect() {
            }

            @Override
            public void onRightSelect() {
                if (TextUtils.isEmpty(bean.url)) {
                    return;
                }
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.url)));
                } catch (ActivityNotFoundException e) {
                    ToastUtil.toastCenter(activity, "没有可以打开下载地址的应用");
                }
            }
        });
    }

    /**
     * Compares dotted versions part by part as numbers: "1.10" is newer than "1.9". A missing part
     * counts as 0 and a non-numeric part as 0.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a == null ? new String[0] : a.trim().split("\\.");
        String[] pb = b == null ? new String[0] : b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int va = i < pa.length ? toInt(pa[i]) : 0;
            int vb = i < pb.length ? toInt(pb[i]) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
