/*
 * Converts decimal degrees to a degrees-minutes-seconds string: the value is rounded once to
 * hundredths of a second, split into degrees, minutes and seconds, and formatSecond trims the
 * seconds' zeros.
 */
package com.brarerio.vgmap.utils;

import java.util.Locale;

/**
 * 经纬度格式转换
 */
public class CoverLatlngUtil {

    /**
     * 十进制度数转为度分秒，例如 116.366794 → 116°22′0.46″（秒保留两位小数，负数前加"-"）
     */
    public static String convertToSexagesimal(double num) {
        // Counted in hundredths of a second, so rounding never gives 60 seconds or 60 minutes.
        long total = Math.round(Math.abs(num) * 360000);
        long degree = total / 360000;
        long minute = total % 360000 / 6000;
        double second = total % 6000 / 100.0;
        String text = String.format(Locale.US, "%d°%d′%s″", degree, minute, formatSecond(second));
        // The total != 0 check stops a value that rounds to zero, such as -0.000001, from printing
        // as "-0°0′0″".
        return num < 0 && total != 0 ? "-" + text : text;
    }

    private static String formatSecond(double second) {
        String text = String.format(Locale.US, "%.2f", second);
        // 0.50 → 0.5, 12.00 → 12
        text = text.replaceAll("0+$", "");
        // "0.00" becomes "0." after the zeros go, so the dot is dropped too, giving "0".
        return text.endsWith(".") ? text.substring(0, text.length() - 1) : text;
    }
}
