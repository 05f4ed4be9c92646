/*
 * ScrollView whose single child can be dragged while the scroll position is at the top and then
 * springs back. dispatchTouchEvent first decides whether the gesture is vertical; only then does
 * commOnTouchEvent shift the child by half of each move, saving the child's first bounds in
 * normal, and on release a TranslateAnimation brings it back. A registered ScrollViewListener gets
 * every scroll change plus an onScrollFinish call 500 ms after each one. onInterceptTouchEvent
 * takes vertical drags beyond the touch slop away from the children.
 */
package com.brarerio.vgmap.weigets;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * 具有弹性效果的ScrollView
 */
public class MyReboundScrollView extends ScrollView {

    private static final String TAG = "BounceScrollView";
    //唯一的子视图
    private View inner;
    //y坐标
    private float y;
    //一个矩形，用来记录当前的位置,用于恢复原位置
    private Rect normal = new Rect();
    //用于判断手势是否Move
    private boolean isCount = false;
    private float lastX = 0,lastY = 0;
    private float currentX = 0,currentY = 0;
    private float distanceX = 0,distanceY = 0;
    private boolean upDownSlide = false;
    /**
     * 构造函数
     */
    public MyReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The system touch slop is the distance a finger must move before onInterceptTouchEvent
        // treats it as a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 根据 XML 生成视图工作完成.该函数在生成视图的最后调用，在所有子视图添加完之后.
     * 即使子类覆盖了 onFinishInflate 方法，也应该调用父类的方法，使该方法得以执行.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only the first child is tracked; with no children inner stays null and the rebound
            // handling is skipped.
            inner = getChildAt(0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        currentX = ev.getX();
        currentY = ev.getY();
        //判断是上下还是左右滑动--------begin
        switch (ev.getAction()){
            case MotionEvent.ACTION_MOVE:
                distanceX = currentX - lastX;
                distanceY = currentY - lastY;
                // A move counts as vertical once its vertical step between two events is over 12
                // px and larger than the horizontal one; e.g. dx 5, dy 15 sets upDownSlide. The
                // flag stays set until an ACTION_UP reaching commOnTouchEvent calls clear0.
                if(Math.abs(distanceX) < Math.abs(distanceY) && (Math.abs(distanceY) > 12)){
                    upDownSlide = true;
                }
                break;
        }
        lastX = currentX;
        lastY = currentY;

        // Both paths end in the superclass call, so normal scrolling goes on alongside the rebound
        // shift.
        if(!upDownSlide)
            return super.dispatchTouchEvent(ev);
        //判断是上下还是左右滑动--------end

        if (inner != null)
            commOnTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    /**
     * 手指触发事件的处理
     */
    public void commOnTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            // On release the child is animated back only if it was shifted, then the state is
            // reset so the next gesture starts undecided and with isCount false.
            case MotionEvent.ACTION_UP:
                // 手指松开.
                if (isNeedAnimation()) {
                    animation();
                }
                isCount = false;
                clear0();
                break;

            case MotionEvent.ACTION_MOVE:
                final float preY = y;// 上一次的y坐标
                float nowY = ev.getY();// 时时y坐标
                int deltaY = (int) (preY - nowY);// 滑动距离
                // 第一次移动时没有上一次的坐标，不移动
                if(!isCount){
                    deltaY = 0;
                }
                y = nowY;
                // 当滚动到最上时就不会再滚动，这时移动布局
                if (isNeedMove()) {
                    // normal is recorded once per pull and keeps the unshifted bounds until
                    // animation() empties it. The child then moves by half the finger movement: a
                    // finger moving 40 px down gives deltaY -40 and shifts the child 20 px down.
                    if (normal.isEmpty()) {
                        // 保存正常的布局位置
                        normal.set(inner.getLeft(), inner.getTop(), inner.getRight(), inner.getBottom());
                    }
                    // 移动布局
                    inner.layout(inner.getLeft(), inner.getTop() - deltaY/2, inner.getRight(), inner.getBottom() - deltaY/2);
                }
                isCount=true;
                break;

            default:
                break;
        }
    }

    // 回缩动画
    public void animation() {
        // The pixel distance doubles as the duration in milliseconds; e.g. a child 120 px below
        // normal gives a 120 ms animation, while a distance of 0 or less leaves the duration
        // unset.
        long distance = inner.getTop()-normal.top;
        TranslateAnimation ta = new TranslateAnimation(0, 0, inner.getTop(), normal.top);
        if(distance > 0)
            ta.setDuration(distance);
        // 设置动画
        inner.startAnimation(ta);
        // 设置回到正常的布局位置
        inner.layout(normal.left, normal.top, normal.right, normal.bottom);

        // An empty normal means the child is back in place, so isNeedAnimation is false until the
        // next pull.
        normal.setEmpty();
    }

    // 是否需要开启动画
    public boolean isNeedAnimation() {
        return !normal.isEmpty();
    }

    /**
     * 是否需要移动布局 inner.getMeasuredHeight():获取的是控件的总高度
     *
     * getHeight()：获取的是ScrollView的高度
     */
    public boolean isNeedMove() {
        int offset = inner.getMeasuredHeight() - getHeight();
        // Shifting is allowed only while the ScrollView is scrolled to the very top.
        return getScrollY() == 0;
    }

    /**
     * The next ACTION_DOWN overwrites lastX and lastY before any move distance is taken.
     */
    private void clear0(){
        lastX = 0;
        lastY = 0;
        distanceX = 0;
        distanceY = 0;
        upDownSlide = false;
    }

    private boolean isScroll;
    /**
     * With no listener, onScrollChanged only does the superclass work.
     */
    private ScrollViewListener scrollViewListener = null;
    private Handler handler = new Handler();
    private static final int DELAY = 500;

    public interface ScrollViewListener {

        void onScrollChanged(MyReboundScrollView scrollView, int x, int y, int oldx, int oldy);

        void onScrollFinish(MyReboundScrollView scrollView, int x, int y);
    }

    /**
     * 设置滚动接口
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {

        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            isScroll = true;
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);

            // Each scroll change posts its own delayed callback, so onScrollFinish runs once per
            // change, 500 ms later, with that change's x and y; earlier posts are not removed.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getContext() == null) {
                        return;
                    }

                    isScroll = false;
                    if (!isScroll) {
                        scrollViewListener.onScrollFinish(MyReboundScrollView.this, x, y);
                    }
                }
            }, DELAY);
        }
    }

    private int mTouchSlop;
    private int downX;
    private int downY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                // Vertical movement beyond the slop from the ACTION_DOWN point is intercepted so
                // the ScrollView takes the drag; horizontal movement is not checked here.
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    return true;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
