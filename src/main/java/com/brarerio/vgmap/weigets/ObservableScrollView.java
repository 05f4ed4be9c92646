/*
 * Forwards each scroll change of a ScrollView to one listener, and sends that listener one delayed
 * finish call after the changes stop.
 */
package com.brarerio.vgmap.weigets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change, and reports the finish once no change has come
 * for DELAY ms.
 */
public class ObservableScrollView extends ScrollView {

    private static final int DELAY = 500;

    public interface ScrollViewListener {

        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);

        void onScrollFinish(ObservableScrollView scrollView, int x, int y);
    }

    private ScrollViewListener scrollViewListener;

    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked again because the listener may be replaced or cleared before the posted call
            // runs.
            if (scrollViewListener != null) {
                scrollViewListener.onScrollFinish(ObservableScrollView.this, getScrollX(), getScrollY());
            }
        }
    };

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // With no listener set, nothing is forwarded and no finish call is posted.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
            // Removing and reposting restarts the 500 ms wait on every change: changes at 0, 100
            // and 200 ms give one finish at 700 ms, reporting the position at that moment.
            removeCallbacks(finishRunnable);
            postDelayed(finishRunnable, DELAY);
        }
    }
}
