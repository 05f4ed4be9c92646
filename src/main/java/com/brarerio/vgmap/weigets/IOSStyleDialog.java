/*
 * Builds a fixed-width confirm dialog entirely in code, with no layout file: a rounded white card
 * holding an optional title, a message, a hairline and a row of two equal buttons. The shorter
 * constructors fill in default labels and a null negative listener, then reach the full
 * constructor, which assembles the views and sizes the window. Each button comes from
 * createButton, whose click handler dismisses first and then reports to its listener. dp converts
 * every size from density-independent pixels using the dialog's context.
 */
package com.brarerio.vgmap.weigets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Centred confirm dialog in the iOS style: optional title, message, and a row of
 * negative | positive buttons. A click closes the dialog, then calls the button's listener
 * with this dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE.
 */
public class IOSStyleDialog extends Dialog {

    public IOSStyleDialog(Context context, String msg, DialogInterface.OnClickListener posListener) {
        // No title, so the title row is hidden, and with a null negative listener the negative
        // button only closes the dialog.
        this(context, null, msg, posListener);
    }

    public IOSStyleDialog(Context context, String title, String msg, DialogInterface.OnClickListener posListener) {
        this(context, title, msg, "确定", "取消", posListener, null);
    }

    public IOSStyleDialog(Context context, String title, String msg, String posText, String negText,
                          DialogInterface.OnClickListener posListener,
                          DialogInterface.OnClickListener negListener) {
        super(context);
        // The platform requires window features to be requested before setContentView, which comes
        // later in this constructor; this removes the default dialog title area.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        root.setBackground(bg);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(dp(16), dp(20), dp(16), 0);
        // A null or empty title hides the row completely, so the message sits at the top of the
        // card.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        root.addView(titleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView msgView = new TextView(context);
        msgView.setText(msg);
        msgView.setTextColor(Color.parseColor("#333333"));
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        msgView.setGravity(Gravity.CENTER);
        msgView.setPadding(dp(16), dp(16), dp(16), dp(20));
        root.addView(msgView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#DDDDDD"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Weight 1 with zero width splits the row into two equal halves around the 1-pixel
        // divider, negative on the left and positive on the right.
        buttons.addView(createButton(context, negText, Color.parseColor("#666666"),
                negListener, DialogInterface.BUTTON_NEGATIVE),
                new LinearLayout.LayoutParams(0, dp(46), 1));
        View buttonLine = new View(context);
        buttonLine.setBackgroundColor(Color.parseColor("#DDDDDD"));
        buttons.addView(buttonLine, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(createButton(context, posText, Color.parseColor("#007AFF"),
                posListener, DialogInterface.BUTTON_POSITIVE),
                new LinearLayout.LayoutParams(0, dp(46), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The card is 280dp wide and as tall as its content; at a density of 2 that is 560 pixels.
        setContentView(root, new ViewGroup.LayoutParams(dp(280), ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        if (window != null) {
            // Clears the window's own frame so the card's rounded corners show; otherwise the
            // default dialog background is drawn behind them.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private TextView createButton(Context context, String text, int color,
                                  final DialogInterface.OnClickListener listener, final int which) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means a listener that opens another dialog or
                // finishes the screen finds this one already closed; a null listener still closes
                // it.
                dismiss();
                if (listener != null) {
                    listener.onClick(IOSStyleDialog.this, which);
                }
            }
        });
        return button;
    }

    private int dp(float value) {
        // The cast truncates toward zero: at density 1.5, dp(46) gives 69 and dp(1) gives 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
