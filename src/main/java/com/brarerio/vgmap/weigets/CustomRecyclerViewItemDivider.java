/*
 * Supplies per-item spacing for a RecyclerView. For a GridLayoutManager it reads the span count
 * (cached after the first read) and the item count, sorts the item's position into one of nine
 * edge or centre codes with getDir, and zeroes the sides of the offset rect that the code marks,
 * using the configured left/top/right/bottom for the rest. For any other layout manager each item
 * gets top, left and right spacing, and position 0 gets no top. The parentLeft/Top/Right/Bottom
 * flags are only stored and read through their accessors here.
 */
package com.brarerio.vgmap.weigets;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CustomRecyclerViewItemDivider extends RecyclerView.ItemDecoration {
    //左、上、右、下
    private int left, top, right, bottom;
    private GridLayoutManager gridLayoutManager;
    //刚进来不知道有多少列
    private int span_Count;
    //item的个数
    private int total_Count;

    private final int isItem_Position_Left = 1;
    private final int isItem_Position_Right = 2;
    private final int isItem_Position_Top = 3;
    private final int isItem_Position_Bottom = 4;

    private final int isItem_Parent_Left = 5;
    private final int isItem_Parent_Right = 6;
    private final int isItem_Parent_Top = 7;
    private final int isItem_Parent_Bottom = 8;

    private final int isItem_Center = 9;
    //如果是最上边的需不需要去掉top，有些从手机边缘到第一个item是有一定的间隙的
    private boolean parentLeft,parentTop,parentRight,parentBottom;

    public boolean isParentLeft() {
        return parentLeft;
    }

    public void setParentLeft(boolean parentLeft) {
        this.parentLeft = parentLeft;
    }

    public boolean isParentTop() {
        return parentTop;
    }

    public void setParentTop(boolean parentTop) {
        this.parentTop = parentTop;
    }

    public boolean isParentRight() {
        return parentRight;
    }

    public void setParentRight(boolean parentRight) {
        this.parentRight = parentRight;
    }

    public boolean isParentBottom() {
        return parentBottom;
    }

    public void setParentBottom(boolean parentBottom) {
        this.parentBottom = parentBottom;
    }

    /**
     * The four values go straight into outRect as pixel offsets; span_Count = -1 marks the span
     * count as not yet read.
     */
    public CustomRecyclerViewItemDivider(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        span_Count = -1;
    }

    public CustomRecyclerViewItemDivider() {
        // With this form every side that is not zeroed gets -1.
        this(-1, -1, -1, -1);
    }

    /**
     * 判断是否是GridLayoutManager，是则记录列数和item个数
     */
    private boolean isGridManager(RecyclerView parent) {
        boolean isGridManager = false;
        // Any other layout manager returns false and leaves span_Count and total_Count as they
        // were.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            isGridManager = true;
            // Span count is read once and then cached. total_Count is read on every call from the
            // item count of the layout manager.
            if(span_Count == -1){
                span_Count = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();
            }
            total_Count = parent.getLayoutManager().getItemCount();
        }
        return isGridManager;
    }

    /**
     * 判断可见的view是不是在边上
     *
     * @param position 当前的位置，防止位置重复，所以传过来进行区分间距
     */
    public int getDir(int position) {
        // Every branch below assigns, so the result is always one of the codes 1 to 9.
        int i = -1;
        // Positions 0 to span_Count count as the first row; e.g. with span_Count 3, position 1
        // gives isItem_Position_Left, 3 gives isItem_Position_Top, and 0 or 2 give
        // isItem_Parent_Top.
        if (position <= span_Count) {//第一行
            if (position == 1) {
                i = isItem_Position_Left;
            } else if (span_Count == position) {
                i = isItem_Position_Top;
            } else {
                i = isItem_Parent_Top;
            }
        } else {
            // divider is the row of position and mod its remainder within the row.
            int divider = position / span_Count + 1;
            int mod = position % span_Count;
            // E.g. span_Count 3, total_Count 10: position 7 gives divider 3, mod 1 and 10/7 = 1,
            // so it takes the middle branch as isItem_Parent_Left; position 5 gives divider 2, mod
            // 2 and 10/5 = 2, so it takes this branch as isItem_Parent_Bottom.
            if (divider == total_Count / position) {    //最后一行
                if (mod == 1) {
                    i = isItem_Position_Right;
                } else if (mod == 0) {
                    i = isItem_Position_Bottom;
                } else {
                    i = isItem_Parent_Bottom;
                }
            } else {    //中间
                if (mod == 1) {
                    i = isItem_Parent_Left;
                } else if (mod == 0) {
                    i = isItem_Parent_Right;
                } else {
                    i = isItem_Center;
                }
            }
        }
        return i;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int dir;
        if (isGridManager(parent)) {
            gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            // The view's position in the layout manager is passed unchanged to getDir.
            dir = getDir(gridLayoutManager.getPosition(view));
            // Each side is zeroed for three of the nine codes; e.g. isItem_Position_Right zeroes
            // left, right and bottom and keeps only top, while isItem_Center keeps all four.
            outRect.left = (dir == isItem_Position_Left || dir == isItem_Parent_Left || dir == isItem_Position_Right) ? 0 : left;
            outRect.top = (dir == isItem_Position_Top || dir == isItem_Position_Left || dir == isItem_Parent_Top) ? 0 : top;
            outRect.right = (dir == isItem_Position_Right || dir == isItem_Position_Top || dir == isItem_Parent_Right) ? 0 : right;
            outRect.bottom = (dir == isItem_Position_Bottom || dir == isItem_Position_Right || dir == isItem_Parent_Bottom) ? 0 : bottom;
        } else {
            // No bottom offset is set on this path, so bottom stays at the value the superclass
            // call left in outRect.
            outRect.top = top;
            // The first item gets no top gap, so the top spacing appears only between items.
            if(parent.getLayoutManager().getPosition(view) == 0){
                outRect.top = 0;
            }
            outRect.left = left;
            outRect.right = right;
        }
    }
}
