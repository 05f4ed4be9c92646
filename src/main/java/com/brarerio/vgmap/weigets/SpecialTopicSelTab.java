/*
 * A LinearLayout subclass with only the code and XML constructors; its children come from whoever
 * inflates or fills it.
 */
package com.brarerio.vgmap.weigets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Tab strip of the special-topic page.
 */
public class SpecialTopicSelTab extends LinearLayout {

    public SpecialTopicSelTab(Context context) {
        super(context);
    }

    public SpecialTopicSelTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
