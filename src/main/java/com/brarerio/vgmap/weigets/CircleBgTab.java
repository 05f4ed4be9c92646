package com.brarerio.vgmap.weigets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Tab strip whose selected tab has a round background.
 */
public class CircleBgTab extends LinearLayout {

    public CircleBgTab(Context context) {
        super(context);
    }

    public CircleBgTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
