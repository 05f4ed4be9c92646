package com.brarerio.vgmap.utils;

import android.support.transition.Slide;
import android.support.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class TransitionUtils {

    /**
     * Call before changing the view's visibility: the change then slides the view in from, or out
     * to, the bottom of its parent.
     */
    public static void slideFromBottom(View view) {
        if (!(view.getParent() instanceof ViewGroup)) {
            return;
        }
        Slide slide = new Slide(Gravity.BOTTOM);
        slide.addTarget(view);
        TransitionManager.beginDelayedTransition((ViewGroup) view.getParent(), slide);
    }
}
