/*
 * A LinearLayout subclass with only the code and XML constructors; its children come from whoever
 * inflates or fills it.
 */
package com.brarerio.vgmap.weigets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The share bar of the detail pages.
 */
public class SharingControlView extends LinearLayout {

    public SharingControlView(Context context) {
        super(context);
    }

    public SharingControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
