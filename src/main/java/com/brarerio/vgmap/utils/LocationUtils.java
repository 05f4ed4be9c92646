package com.brarerio.vgmap.utils;

import android.text.TextUtils;

import com.brarerio.vgmap.MyApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chinese administrative area codes (adcodes) and their names, read from assets/area.txt, one
 * "code name" pair per line. A code ending in "0000" is a province, one ending in "00" a city,
 * any other a district. The city of a district is its first four digits plus "00".
 */
public class LocationUtils {

    private static final String AREA_FILE = "area.txt";

    private static Map<String, String> names;

    /**
     * Loads the area table. The other methods load it themselves when needed, so calling this
     * early only moves the file read to start-up.
     */
    public static synchronized void init() {
        if (names != null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(
                    MyApplication.getContext().getAssets().open(AREA_FILE), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                int space = line.indexOf(' ');
                if (space > 0) {
                    map.put(line.substring(0, space), line.substring(space + 1).trim());
                }
            }
        } catch (IOException e) {
            // no table: names stay unknown
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        names = map;
    }

    private static String nameOf(String code) {
        init();
        String name = code == null ? null : names.get(code);
        return name == null ? "" : name;
    }

    /**
     * The city-level code of an area code: "110102" gives "110100", "440305" gives "440300". An
     * invalid code gives "".
     */
    public static String getSecondCode(String adcode) {
        if (adcode == null || !adcode.matches("\\d{6}")) {
            return "";
        }
        return adcode.substring(0, 4) + "00";
    }

    private static String getProvinceCode(String adcode) {
        return adcode.substring(0, 2) + "0000";
    }

    /**
     * Name of the city the area belongs to: "110102" gives "北京市", "440305" gives "深圳市". ""
     * when unknown.
     */
    public static String getCityNameByAreaCode(String adcode) {
        return nameOf(getSecondCode(adcode));
    }

    /**
     * Name of the area with this code, whatever its level: "110102" gives "西城区". "" when
     * unknown.
     */
    public static String getAName(String adcode) {
        return nameOf(adcode);
    }

    /**
     * Full name of an area, province first, separated by spaces: "440305" gives
     * "广东省 深圳市 南山区", "110102" gives "北京市 西城区" (a city named like its province is not
     * repeated). Unknown levels are left out; "" when nothing is known.
     */
    public static String getFormedString(String adcode) {
        if (adcode == null || !adcode.matches("\\d{6}")) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        String province = nameOf(getProvinceCode(adcode));
        builder.append(province);
        String cityCode = getSecondCode(adcode);
        if (!TextUtils.equals(cityCode, getProvinceCode(adcode))) {
            String city = nameOf(cityCode);
            if (!city.isEmpty() && !TextUtils.equals(city, province)) {
                append(builder, city);
            }
            if (!TextUtils.equals(adcode, cityCode)) {
                append(builder, nameOf(adcode));
            }
        }
        return builder.toString();
    }

    /**
     * The codes one level below an area, in code order: the provinces for null, a province's
     * cities, a city's districts. Empty when the table lists none.
     */
    public static List<String> getChildCodes(String parentCode) {
        init();
        List<String> codes = new ArrayList<>();
        for (String code : names.keySet()) {
            boolean child;
            if (parentCode == null) {
                child = code.endsWith("0000");
            } else if (parentCode.endsWith("0000")) {
                child = code.startsWith(parentCode.substring(0, 2)) && code.endsWith("00") && !code.endsWith("0000");
            } else if (parentCode.endsWith("00")) {
                child = code.startsWith(parentCode.substring(0, 4)) && !code.endsWith("00");
            } else {
                child = false;
            }
            if (child) {
                codes.add(code);
            }
        }
        Collections.sort(codes);
        return codes;
    }

    private static void append(StringBuilder builder, String part) {
        if (part.isEmpty()) {
            return;
        }
        if (builder.length() > 0) {
            builder.append(' ');
        }
        builder.append(part);
    }
}
