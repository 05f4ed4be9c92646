/*
 * Square-cell grid with an 8 dp gap between cells. onMeasure and onLayout both derive the cell
 * side from the width through cellSize. Both skip GONE children, so visible children stay packed
 * with no holes. The measured height grows with the number of rows.
 */
package com.brarerio.vgmap.weigets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out as square cells, COLUMNS to a row, in child order. The screens put
 * their picture items here and keep the add button as the last child.
 */
public class CustomGridView extends ViewGroup {

    private static final int COLUMNS = 4;

    private final int spacing;

    public CustomGridView(Context context) {
        this(context, null);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
    }

    /**
     * For example, a width of 1080 px with no padding at density 3.0 gives a spacing of 24 px;
     * 1080 − 72 = 1008, so each cell is 252 px. A negative remainder is clamped to 0.
     */
    private int cellSize(int width) {
        int content = width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1);
        return Math.max(0, content / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(cellSpec, cellSpec);
            count++;
        }
        // Ceiling division: 5 visible children give 2 rows.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int height = getPaddingTop() + getPaddingBottom();
        if (rows > 0) {
            height += rows * cell + (rows - 1) * spacing;
        }
        // Width is taken from the spec as is; resolveSize clamps the height when the parent sets a
        // limit.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Recomputed from the laid-out width, so positions fit the actual bounds.
        int cell = cellSize(r - l);
        int position = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int row = position / COLUMNS;
            int column = position % COLUMNS;
            int left = getPaddingLeft() + column * (cell + spacing);
            int top = getPaddingTop() + row * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
            position++;
        }
    }
}
