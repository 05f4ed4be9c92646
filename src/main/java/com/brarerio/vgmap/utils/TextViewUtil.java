package com.brarerio.vgmap.utils;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.widget.TextView;

import com.brarerio.vgmap.R;

public class TextViewUtil {

    /**
     * Turns half-width characters into their full-width forms (space into U+3000), so mixed
     * Chinese and ASCII text breaks evenly across lines.
     */
    public static String ToDBC(String input) {
        if (input == null) {
            return null;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] > 32 && c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    /**
     * Replaces 【】 with [] and drops 『』, then trims.
     */
    public static String stringFilter(String str) {
        if (str == null) {
            return null;
        }
        return str.replace("【", "[").replace("】", "]")
                .replace("『", "").replace("』", "")
                .trim();
    }

    /**
     * The button gets the active background when every string is non-empty, otherwise the grey
     * one. Only the background changes.
     */
    public static void tvBackground(String[] strings, TextView textView) {
        boolean allFilled = true;
        for (String s : strings) {
            if (TextUtils.isEmpty(s)) {
                allFilled = false;
                break;
            }
        }
        textView.setBackgroundResource(allFilled ? R.drawable.bg_c_2_f_001 : R.drawable.bg_r_2_ffd1d9df);
    }

    /**
     * Lays text out the way textView would show it. Before the view has a width, the screen width
     * minus the view's padding is used.
     */
    public static Layout makeTextLayout(Context context, String text, TextView textView) {
        int width = textView.getWidth();
        if (width <= 0) {
            width = context.getResources().getDisplayMetrics().widthPixels;
        }
        width -= textView.getPaddingLeft() + textView.getPaddingRight();
        if (width <= 0) {
            width = 1;
        }
        return new StaticLayout(text == null ? "" : text, textView.getPaint(), width,
                Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
    }

}
