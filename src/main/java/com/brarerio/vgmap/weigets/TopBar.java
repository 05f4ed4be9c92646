/*
 * Builds a title bar in code as a RelativeLayout of four children: a back arrow at the left, a
 * centred single-line title, and a right text and a right image, both pinned to the right edge.
 * init creates and places them, then reads the layout's attributes to fill the title and decide
 * whether each right view is shown. Tapping the arrow walks the context chain to its Activity and
 * finishes it. The setters and getters let a screen change the title or reach the child views.
 */
package com.brarerio.vgmap.weigets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarerio.vgmap.R;

/**
 * 标题栏: back image on the left, centred title, a right text and a right image.
 * The layout may give app:titleText, app:rightText and app:rightImage; the right text and the
 * right image are shown only when the layout gives them.
 */
public class TopBar extends RelativeLayout {

    private ImageView leftImage;
    private TextView titleView;
    private TextView rightTextView;
    private ImageView rightImage;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        int barHeight = dp(48);
        // One bar height of 48dp sets the minimum bar height, the back and right image squares,
        // and the title's side margins.
        setMinimumHeight(barHeight);
        // The superclass constructor has already applied any background given in the layout, so
        // white is only a default.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        leftImage = new ImageView(context);
        leftImage.setImageDrawable(new BackArrowDrawable(dp(2)));
        // Padding of 14dp on each side of a 48dp square leaves a 20dp area for the arrow.
        leftImage.setPadding(dp(14), dp(14), dp(14), dp(14));
        LayoutParams leftParams = new LayoutParams(barHeight, barHeight);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftImage, leftParams);
        leftImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An application context, or any chain with no Activity in it, gives null, and the
                // tap then does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // Margins of one bar height on each side keep the centred title clear of the back arrow
        // square; a title too long for the remaining width ends in an ellipsis.
        titleParams.leftMargin = barHeight;
        titleParams.rightMargin = barHeight;
        addView(titleView, titleParams);

        rightTextView = new TextView(context);
        rightTextView.setTextColor(Color.parseColor("#333333"));
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(dp(14), 0, dp(14), 0);
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        rightTextParams.addRule(ALIGN_PARENT_RIGHT);
        rightTextParams.addRule(CENTER_VERTICAL);
        addView(rightTextView, rightTextParams);

        rightImage = new ImageView(context);
        rightImage.setPadding(dp(12), dp(12), dp(12), dp(12));
        LayoutParams rightImageParams = new LayoutParams(barHeight, barHeight);
        rightImageParams.addRule(ALIGN_PARENT_RIGHT);
        rightImageParams.addRule(CENTER_VERTICAL);
        addView(rightImage, rightImageParams);

        String title = null;
        String rightText = null;
        Drawable rightDrawable = null;
        if (attrs != null) {
            // Attributes exist only when the bar is inflated from XML; a TopBar built in code gets
            // a null title and both right views hidden. The TypedArray is recycled once its three
            // values are read.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
            title = a.getString(R.styleable.TopBar_titleText);
            rightText = a.getString(R.styleable.TopBar_rightText);
            rightDrawable = a.getDrawable(R.styleable.TopBar_rightImage);
            a.recycle();
        }
        titleView.setText(title);
        rightTextView.setText(rightText);
        // This visibility is not updated later, so a screen that sets text or an image through a
        // getter must also make that view visible.
        rightTextView.setVisibility(TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
        rightImage.setImageDrawable(rightDrawable);
        rightImage.setVisibility(rightDrawable == null ? GONE : VISIBLE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public ImageView getLeftImage() {
        return leftImage;
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers, such as a themed wrapper around the Activity, until an
        // Activity turns up; a context that is not a wrapper ends the search.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The back arrow "<", drawn as two strokes.
     */
    private static class BackArrowDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        BackArrowDrawable(int strokeWidth) {
            paint.setColor(Color.parseColor("#333333"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // Half the shorter side: in 20 by 20 bounds, half is 10 and the arrow runs from (15,0)
            // to (5,10) to (15,20), a chevron half as wide as it is tall.
            float half = Math.min(b.width(), b.height()) / 2f;
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            path.reset();
            path.moveTo(cx + half / 2f, cy - half);
            path.lineTo(cx - half / 2f, cy);
            path.lineTo(cx + half / 2f, cy + half);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and colour filter go to the paint, so those set on this drawable, for example
            // by an ImageView, change the stroke.
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because only the strokes cover pixels, and the rest of the bounds stays
            // see-through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
