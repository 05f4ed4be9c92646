/*
 * A ScrollView subclass with just the code and XML constructors, behaving exactly as the platform
 * ScrollView does.
 */
package com.brarerio.vgmap.weigets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that holds an edit area.
 */
public class ScrollviewEdit extends ScrollView {

    public ScrollviewEdit(Context context) {
        super(context);
    }

    public ScrollviewEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
