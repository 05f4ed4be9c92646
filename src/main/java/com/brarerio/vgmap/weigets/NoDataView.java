/*
 * A centred LinearLayout built in code that holds one grey 14sp text line showing a fixed
 * placeholder string.
 */
package com.brarerio.vgmap.weigets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Placeholder shown when a list has no data.
 */
public class NoDataView extends LinearLayout {

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centre gravity places the single text child in the middle of whatever space the parent
        // layout gives this view.
        setGravity(Gravity.CENTER);
        TextView textView = new TextView(context);
        textView.setText("暂无数据");
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(textView);
    }
}
