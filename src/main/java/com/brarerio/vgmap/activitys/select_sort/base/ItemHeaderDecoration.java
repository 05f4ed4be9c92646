/*
 * Draws a pinned title band over the top of a RecyclerView for whichever row is first on screen,
 * and reports category changes to a CheckListener. On each frame, onDrawOver takes the first
 * attached child and looks up its RightBean in datas by adapter position. It paints a 32dp light
 * band with that bean's title, then compares the bean's tag with currentTag. Only when the tag
 * differs does it store the new tag and call check with the tag parsed as an int and isScroll
 * false. When the adapter's list is replaced, setData must be called too, or positions index the
 * old list.
 */
package com.brarerio.vgmap.activitys.select_sort.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brarerio.vgmap.data.RightBean;
import com.brarerio.vgmap.utils.ViewUtils;

import java.util.List;

/**
 * Keeps the title of the big category at the top of the list pinned, and tells the CheckListener
 * when that category (the row's tag, its index) changes.
 */
public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {
    private List<RightBean> datas;
    private CheckListener checkListener;
    private int titleHeight;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Last reported tag. It starts null, and equals(null) is false, so the first frame that draws
     * anything always reports.
     */
    private String currentTag;

    public ItemHeaderDecoration(Context context, List<RightBean> datas) {
        this.datas = datas;
        titleHeight = ViewUtils.dp2px(context, 32);
        paint.setTextSize(ViewUtils.dp2px(context, 14));
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setData(List<RightBean> datas) {
        this.datas = datas;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        // A child that is being removed or is not yet laid out has position -1, and a datas list
        // shorter than the adapter would overflow; in either case nothing is drawn this frame.
        if (position < 0 || position >= datas.size()) {
            return;
        }
        RightBean bean = datas.get(position);
        paint.setColor(Color.parseColor("#F5F5F5"));
        c.drawRect(parent.getPaddingLeft(), 0, parent.getWidth() - parent.getPaddingRight(), titleHeight, paint);
        paint.setColor(Color.parseColor("#333333"));
        // The text is indented by half the band height and its baseline sits at two thirds of it.
        // For example, if 32dp is 64px, x is paddingLeft + 32 and y is 128 / 3 = 42 in integer
        // math.
        c.drawText(bean.getTitleName(), parent.getPaddingLeft() + titleHeight / 2, titleHeight * 2 / 3, paint);

        if (!bean.getTag().equals(currentTag)) {
            currentTag = bean.getTag();
            if (checkListener != null) {
                checkListener.check(Integer.parseInt(currentTag), false);
            }
        }
    }
}
