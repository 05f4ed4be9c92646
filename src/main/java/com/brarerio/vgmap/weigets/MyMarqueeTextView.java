/*
 * A TextView that always reports itself as focused.
 */
package com.brarerio.vgmap.weigets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose marquee runs without focus.
 */
public class MyMarqueeTextView extends TextView {

    public MyMarqueeTextView(Context context) {
        super(context);
    }

    public MyMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * TextView starts its marquee for a view that reports focus, so a marquee line keeps scrolling
     * while another view holds focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
