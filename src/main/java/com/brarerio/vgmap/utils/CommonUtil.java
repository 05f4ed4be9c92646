package com.brarerio.vgmap.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RadioButton;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.bean.UserBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public class CommonUtil {

    /**
     * cstatus "00": a review of the organization is still open (MyOrgViewHolder.IDENTITY_ING).
     */
    private static final String STATUS_REVIEWING = "00";
    /**
     * cstatus "02": the organization is certified (MyOrgViewHolder.IDENTITY_YES).
     */
    private static final String STATUS_CERTIFIED = "02";
    /**
     * chancetype "10": added by a sales user for the org (AddOrgService.CHANCE_TYPE_SALE). Its
     * review checks the location; every other add is an identity review.
     */
    private static final String CHANCE_TYPE_SALE = "10";
    /**
     * myselfstauts "00": the current user created the organization.
     */
    private static final String MYSELF_CREATED = "00";
    /**
     * testorg "01" marks a test organization; ismeOrg "00" marks one of the user's own.
     */
    private static final String TEST_ORG = "01";
    private static final String MY_ORG = "00";

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * True when no organization in the list has a start picture.
     */
    public static boolean allOrgNotStartPic(List<UserBean.OrganizationBean> list) {
        for (UserBean.OrganizationBean bean : list) {
            if (!TextUtils.isEmpty(bean.startpicture)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Short beep after a successful scan.
     */
    public static void startCodeSuccessMusic(Context context) {
        try {
            ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        } catch (RuntimeException e) {
            // no audio device: no beep
        }
    }

    /**
     * The whole text of an asset file, lines joined without separators; null if it cannot be read.
     */
    public static String getDataFromAssets(Context context, String fileName) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtil.toastCenter(context, "已复制到剪贴板");
        }
    }

    /**
     * Adds the array's entries to list and returns list.
     */
    public static List<String> arraytolist(String[] array, List<String> list) {
        if (array != null) {
            list.addAll(Arrays.asList(array));
        }
        return list;
    }

    public static boolean checkApkExist(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Level badge for an organization's level 0 to 5; other values are clamped.
     */
    public static int findImageByLevel(int level) {
        switch (Math.max(0, Math.min(level, 5))) {
            case 1:
                return R.mipmap.level_1;
            case 2:
                return R.mipmap.level_2;
            case 3:
                return R.mipmap.level_3;
            case 4:
                return R.mipmap.level_4;
            case 5:
                return R.mipmap.level_5;
            default:
                return R.mipmap.level_0;
        }
    }

    /**
     * Sex code to text: "01" 男, "02" 女, anything else 未知.
     */
    public static String findSexByData(String sex) {
        if (TextUtils.equals("01", sex)) {
            return "男";
        } else if (TextUtils.equals("02", sex)) {
            return "女";
        }
        return "未知";
    }

    /**
     * Distance in metres as text: "850m" below a kilometre, else kilometres with one decimal,
     * e.g. "1.3km".
     */
    public static String getDistance(double meters) {
        if (meters < 1000) {
            return Math.round(meters) + "m";
        }
        return String.format(java.util.Locale.CHINA, "%.1fkm", meters / 1000);
    }

    /**
     * The code of the checked button (codes[i] for the i-th button), or "" when none is checked.
     */
    public static String isCheck(RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, String[] codes) {
        RadioButton[] buttons = {rb1, rb2, rb3, rb4};
        for (int i = 0; i < buttons.length && i < codes.length; i++) {
            if (buttons[i].isChecked()) {
                return codes[i];
            }
        }
        return "";
    }

    /**
     * The user may delete the organization outright when he created it himself, it is not
     * certified and it belongs to no company (comid empty). Otherwise a deletion request is
     * filed.
     */
    public static boolean isDirectDelete(String cstatus, String myselfstauts, String comid) {
        return TextUtils.equals(MYSELF_CREATED, myselfstauts)
                && !TextUtils.equals(STATUS_CERTIFIED, cstatus)
                && TextUtils.isEmpty(comid);
    }

    /**
     * An identity review is open.
     */
    public static boolean isIndenting(String cstatus, String chancetype) {
        return TextUtils.equals(STATUS_REVIEWING, cstatus) && !TextUtils.equals(CHANCE_TYPE_SALE, chancetype);
    }

    /**
     * A location review is open (organization added by a sales user).
     */
    public static boolean isLocationing(String cstatus, String chancetype) {
        return TextUtils.equals(STATUS_REVIEWING, cstatus) && TextUtils.equals(CHANCE_TYPE_SALE, chancetype);
    }

    /**
     * A test organization that is one of the user's own.
     */
    public static boolean isShowTestFlg(String testorg, String ismeOrg) {
        return TextUtils.equals(TEST_ORG, testorg) && TextUtils.equals(MY_ORG, ismeOrg);
    }

    /**
     * True when no comma-separated entry is a remote (http) address.
     */
    public static boolean judgeAllImageIsLocal(String paths) {
        if (paths == null) {
            return true;
        }
        for (String path : paths.split(",")) {
            if (path.contains("http")) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when every non-empty comma-separated entry is a remote (http) address.
     */
    public static boolean judgeAllImageIsNet(String paths) {
        if (paths == null) {
            return true;
        }
        for (String path : paths.split(",")) {
            if (!TextUtils.isEmpty(path) && !path.contains("http")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Joins the entries with commas: ["a","b"] gives "a,b", an empty list "".
     */
    public static String listToString(List<String> list) {
        return TextUtils.join(",", list);
    }

    /**
     * Removes repeated entries in place, keeping the first occurrence of each.
     */
    public static void removeDuplicate(List<String> list) {
        List<String> unique = new ArrayList<>(new LinkedHashSet<>(list));
        list.clear();
        list.addAll(unique);
    }
}
