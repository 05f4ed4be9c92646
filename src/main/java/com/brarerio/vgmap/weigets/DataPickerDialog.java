package com.brarerio.vgmap.weigets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Pickers for sex ("男", "女") and age (1 to 100; index i is age i + 1). The picked value is
 * written into the given TextView and the dialog closes. The index marks the value shown as
 * current when the dialog opens.
 */
public class DataPickerDialog {

    private static final int MAX_AGE = 100;

    private static String[] genders() {
        return new String[]{"男", "女"};
    }

    private static String[] ages() {
        String[] ages = new String[MAX_AGE];
        for (int i = 0; i < MAX_AGE; i++) {
            ages[i] = String.valueOf(i + 1);
        }
        return ages;
    }

    public static Dialog getGenderPickerDialog(Context context, int index, TextView tvSex) {
        return create(context, "请选择性别", genders(), index, tvSex);
    }

    public static Dialog getAgePickerDialog(Context context, int index, TextView tvAge) {
        return create(context, "请选择年龄", ages(), index, tvAge);
    }

    private static Dialog create(Context context, String title, final String[] items, int index,
                                 final TextView target) {
        final DialogMultiSelect[] holder = new DialogMultiSelect[1];
        holder[0] = new DialogMultiSelect(context, title, items, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.setText(items[position]);
                holder[0].setCurrentPosition(position);
                holder[0].dismiss();
            }
        });
        if (index >= 0 && index < items.length) {
            holder[0].setCurrentPosition(index);
        }
        return holder[0];
    }
}
