/*
 * A NestedScrollView whose touch scrolling can be switched off and whose scroll changes are
 * relayed to one listener. While scrollingEnabled is false, both touch methods return false
 * without calling super, so the view neither takes nor handles touches. onScrollChanged still
 * reports any change in scroll position to the listener.
 */
package com.work.onlineschool.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 功能：可开关滚动并带滚动监听的NestedScrollView
 */
public class TopScrollView extends NestedScrollView {

    public boolean scrollingEnabled = true;

    public TopScrollView(Context context) {
        this(context, null);
    }

    public TopScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    //返回false则不会拦截事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && short-circuits, so while scrolling is disabled super never sees the event and its
        // drag state is not updated.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    //返回false则不消费触摸事件，返回true则表示消费了事件
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }

    //滚动监听
    public OnScrollChangeListener onScrollChangeListener;

    /**
     * One listener at a time; passing null stops the callbacks.
     */
    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }

    public interface OnScrollChangeListener {

        void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the view's own scroll handling is done before the listener hears of
        // the change.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener != null) {

            onScrollChangeListener.onScrollChange(this, l, t, oldl, oldt);

        }

    }

}
