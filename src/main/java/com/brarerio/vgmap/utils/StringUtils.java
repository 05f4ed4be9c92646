package com.brarerio.vgmap.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {

    /**
     * Returns a new array without the null, empty and blank entries, keeping the order.
     */
    public static String[] removeArrayEmptyTextBackNewArray(String[] array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (String s : array) {
                if (s != null && !TextUtils.isEmpty(s.trim())) {
                    list.add(s);
                }
            }
        }
        return list.toArray(new String[list.size()]);
    }
}
