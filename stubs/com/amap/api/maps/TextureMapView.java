// Stand-in for the AMap SDK (com.amap.api.maps.TextureMapView); the AMap SDK is not served on Maven Central.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The texture-backed map view. Only its type is named (by a view binding); it draws a plain
 * background.
 */
public class TextureMapView extends FrameLayout {
    private static final int BACKGROUND = 0xFFF2EFE9;

    public TextureMapView(Context context) {
        super(context);
        setBackgroundColor(BACKGROUND);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(BACKGROUND);
    }
}
