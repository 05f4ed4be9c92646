package com.brarerio.vgmap.utils;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Builds the progress indicators used by the screens. None of them is shown here.
 */
public class HUDUtils {

    /**
     * Blocking indicator with the default "加载中..." label.
     */
    public static KProgressHUD create(Context context) {
        return create(context, "加载中...");
    }

    /**
     * Blocking indicator with the given label. An empty label shows the spinner alone.
     */
    public static KProgressHUD create(Context context, String label) {
        KProgressHUD hud = KProgressHUD.create(context);
        hud.setLabel(label);
        hud.setCancellable(false);
        return hud;
    }

    /**
     * Spinner without a label that the back key can close.
     */
    public static KProgressHUD createLight(Context context) {
        KProgressHUD hud = KProgressHUD.create(context);
        hud.setCancellable(true);
        return hud;
    }
}
