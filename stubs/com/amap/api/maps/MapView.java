// Stand-in for the AMap SDK (com.amap.api.maps.MapView); the AMap SDK is not served on Maven Central.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The map view. It draws a plain background and no tiles; its size is what AMap projects onto.
 */
public class MapView extends FrameLayout {
    private static final int BACKGROUND = 0xFFF2EFE9;

    private AMap map;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(BACKGROUND);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(BACKGROUND);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** The map stops: no more camera callbacks, and its own location requests end. */
    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }
}
