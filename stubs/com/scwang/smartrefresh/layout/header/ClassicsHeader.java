// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served on Maven Central: the members this app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The refresh header a layout may place inside a SmartRefreshLayout. The stand-in draws no pull
 * animation, so the header is an empty view.
 */
public class ClassicsHeader extends LinearLayout {

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
