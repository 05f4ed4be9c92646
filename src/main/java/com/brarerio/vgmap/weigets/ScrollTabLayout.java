/*
 * A HorizontalScrollView subclass with just the code and XML constructors; scrolling, measuring
 * and drawing are all the platform's own.
 */
package com.brarerio.vgmap.weigets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontally scrolling tab strip.
 */
public class ScrollTabLayout extends HorizontalScrollView {

    public ScrollTabLayout(Context context) {
        super(context);
    }

    public ScrollTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
