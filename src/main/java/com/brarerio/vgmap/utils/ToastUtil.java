package com.brarerio.vgmap.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtil {

    private static Toast centerToast;

    /**
     * Short toast in the middle of the screen. A new message replaces one still showing, so quick
     * repeats do not queue up.
     */
    public static void toastCenter(Context context, String msg) {
        if (centerToast != null) {
            centerToast.cancel();
        }
        centerToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        centerToast.setGravity(Gravity.CENTER, 0, 0);
        centerToast.show();
    }

    /**
     * A plain short toast in the middle of the screen, independent of toastCenter's.
     */
    public static void normalToastCenter(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Returns the toast without showing it; the caller calls show().
     */
    public static Toast makeText(Context context, String msg, int duration) {
        return Toast.makeText(context, msg, duration);
    }

    /**
     * A centered toast with white text on a red rounded background. Not shown yet.
     */
    public static Toast toastRedBackgroundHint(Context context, String msg, int duration) {
        TextView textView = new TextView(context);
        int padH = ViewUtils.dp2px(context, 16);
        int padV = ViewUtils.dp2px(context, 10);
        textView.setPadding(padH, padV, padH, padV);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        textView.setText(msg);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#ff4443"));
        background.setCornerRadius(ViewUtils.dp2px(context, 4));
        textView.setBackgroundDrawable(background);

        Toast toast = new Toast(context);
        toast.setView(textView);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}
