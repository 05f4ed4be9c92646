/*
 * Animates guide pages by their ViewPager position: -1 is fully off to the left, 0 is centred and
 * 1 is fully off to the right.
 */
package com.brarerio.vgmap.activitys.boot_page.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The leaving page slides out as usual; the coming page fades in and grows from behind it.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        if (position < -1) {
            page.setAlpha(0);
        } else if (position <= 0) {
            page.setAlpha(1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
        } else if (position <= 1) {
            page.setAlpha(1 - position);
            page.setTranslationX(pageWidth * -position);
            // Scale goes linearly from 0.75 at position 1 up to 1 at position 0. At position 0.5,
            // alpha is 0.5, scale is 0.875 and translationX is minus half the width, which cancels
            // the normal slide.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else {
            page.setAlpha(0);
        }
    }
}
