package com.brarerio.vgmap.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * Caps the text at maxLength characters. Input that would pass the cap is cut, and a toast says
 * how many characters are allowed.
 */
public class MaxTextLengthFilter implements InputFilter {

    private final Context context;
    private final int maxLength;

    public MaxTextLengthFilter(Context context, int maxLength) {
        this.context = context;
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        ToastUtil.toastCenter(context, "最多只能输入" + maxLength + "个字");
        if (keep <= 0) {
            return "";
        }
        keep += start;
        // Do not split a surrogate pair.
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            keep--;
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }
}
