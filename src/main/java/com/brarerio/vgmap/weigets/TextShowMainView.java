package com.brarerio.vgmap.weigets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of the edit pages that shows an item and its value.
 */
public class TextShowMainView extends LinearLayout {

    public TextShowMainView(Context context) {
        super(context);
    }

    public TextShowMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
