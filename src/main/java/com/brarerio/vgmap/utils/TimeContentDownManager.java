package com.brarerio.vgmap.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on a "get code" button. While it runs the button shows the seconds left and cannot be
 * tapped; at the end it reads "获取验证码" again and can be tapped.
 */
public class TimeContentDownManager extends CountDownTimer {

    private static final String IDLE_TEXT = "获取验证码";

    private final TextView textView;

    public TimeContentDownManager(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setText(IDLE_TEXT);
        textView.setClickable(true);
    }
}
