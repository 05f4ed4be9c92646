/*
 * Draws a vertical wheel of items that the user drags, flings or taps, with the centre row framed
 * by two lines and drawn darker. All motion is one integer offset, totalScrollY, which onScroll
 * changes directly and the timer tasks change from their own thread. onDraw and getSelectedIndex
 * turn that offset into item indices by dividing it by itemHeight. Touches reach the
 * GestureDetector through onTouchEvent. Outside loop mode, offsets and indices are clamped to the
 * list.
 */
package com.brarerio.vgmap.weigets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Timer;

/**
 * Wheel picker. totalScrollY is the scroll from initPosition in pixels; one item is
 * lineSpacingMultiplier * maxTextHeight high. A fling runs LoopTimerTask, a tap on another row
 * runs MyTimerTask; both post 1000 to redraw and 2000 when they stop, which snaps the wheel onto
 * the nearest item.
 */
public class LoopView extends View {

    private static final int VISIBLE_ROWS = 7;

    /**
     * Bound to the main looper, so messages sent from the timer thread make invalidate and
     * snapToItem run on the UI thread.
     */
    Handler handler;
    int totalScrollY;
    boolean isLoop = true;
    float lineSpacingMultiplier = 2.0F;
    int maxTextHeight;
    int initPosition;
    List items;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private Timer timer;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Text height from ascent to descent, rounded up; with the default multiplier of 2, an
        // item is twice this high.
        maxTextHeight = (int) Math.ceil(fm.descent - fm.ascent);

        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1000) {
                    invalidate();
                } else if (msg.what == 2000) {
                    snapToItem();
                }
            }
        };

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which raises the offset and
                // brings later items to the centre.
                totalScrollY += (int) distanceY;
                if (!isLoop) {
                    // Example: 10 items, initPosition 3 and item height 80 give a range of -240 to
                    // 480, so at most item 0 or item 9 reaches the centre.
                    int min = (int) (-initPosition * itemHeight());
                    int max = (int) ((items.size() - 1 - initPosition) * itemHeight());
                    totalScrollY = Math.max(min, Math.min(max, totalScrollY));
                }
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelTimer();
                timer = new Timer();
                timer.schedule(new LoopTimerTask(LoopView.this, velocityY, timer), 0L, 10L);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Rows from the centre: with item height 80, a tap 90 pixels below centre gives
                // round(1.125) = 1. A tap on the centre row returns false, so the release snaps
                // instead.
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                if (rows == 0) {
                    return false;
                }
                scrollToIndex(getSelectedIndex(LoopView.this) + rows);
                return true;
            }
        });
    }

    /**
     * Index of the item at the centre line.
     */
    static int getSelectedIndex(LoopView loopView) {
        int size = loopView.items.size();
        // Example: initPosition 2, offset 130 and item height 80 give 2 + round(1.625) = 4. In
        // loop mode with 5 items, an offset of -300 gives 2 - 4 = -2, wrapped to 3.
        int index = loopView.initPosition + Math.round(loopView.totalScrollY / loopView.itemHeight());
        if (loopView.isLoop) {
            index %= size;
            if (index < 0) {
                index += size;
            }
        } else {
            index = Math.max(0, Math.min(size - 1, index));
        }
        return index;
    }

    private float itemHeight() {
        return lineSpacingMultiplier * maxTextHeight;
    }

    private boolean hasItems() {
        return items != null && !items.isEmpty();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void scrollToIndex(int targetIndex) {
        if (!isLoop) {
            // Outside loop mode, a target past either end is pulled back to the first or last
            // item.
            targetIndex = Math.max(0, Math.min(items.size() - 1, targetIndex));
        }
        cancelTimer();
        timer = new Timer();
        MyTimerTask task = new MyTimerTask();
        task.loopView = this;
        task.targetIndex = targetIndex;
        task.distance = 0x7fffffff;
        task.speed = 0;
        task.timer = timer;
        timer.schedule(task, 0L, 10L);
    }

    private void snapToItem() {
        float h = itemHeight();
        // Rounds the offset to a whole number of items: 130 with item height 80 becomes 160.
        totalScrollY = (int) (Math.round(totalScrollY / h) * h);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for seven item heights plus padding, e.g. 560 plus padding for item height 80;
        // resolveSize respects an exact or at-most height from the parent, and the width is taken
        // as given.
        int height = resolveSize((int) (itemHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        if (!hasItems()) {
            return;
        }
        int size = items.size();
        // base is the number of whole items scrolled, floored so negatives round down, and offset
        // is the remaining pixels; 130 over 80 gives base 1 and offset 50.
        int base = (int) Math.floor(totalScrollY / h);
        float offset = totalScrollY - base * h;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textOffset = -(fm.ascent + fm.descent) / 2;
        // Four rows on each side of the centre, nine in all, so partly visible rows at the edges
        // are drawn too.
        int half = VISIBLE_ROWS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = initPosition + base + k;
            if (isLoop) {
                index %= size;
                if (index < 0) {
                    index += size;
                }
            } else if (index < 0 || index >= size) {
                continue;
            }
            // With offset 50 and item height 80, row k=1 sits 30 pixels below centre, inside half
            // an item, so it gets the darker centre colour.
            float rowCenter = centerY + k * h - offset;
            boolean centre = Math.abs(rowCenter - centerY) < h / 2;
            paint.setColor(centre ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            canvas.drawText(String.valueOf(items.get(index)), getWidth() / 2f, rowCenter + textOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasItems()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A finger going down stops any running fling or tap scroll, so the wheel holds still
            // under it.
            cancelTimer();
        }
        // A fling or a tap on another row starts a timer task, which ends with 2000 itself.
        boolean started = gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && !started) {
            handler.sendEmptyMessage(2000);
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
