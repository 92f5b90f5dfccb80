/*
 * A SwipeRefreshLayout that stops claiming a gesture once it turns out to be mainly horizontal, so
 * a horizontally paging child can keep it. A down event records the start point and clears
 * isDragging; moves compare the distance from that point with the touch slop; up and cancel clear
 * the flag. Until a horizontal drag is found, each event goes through super, which may still take
 * a vertical pull for refresh.
 */
package com.work.onlineschool.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 功能：自定义SwipeRefreshLayout 避免和ViewPage冲突问题
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    public boolean isDragging;

    public float downX, downY;

    public final int mTouchSlop;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Slop in pixels for this display, the minimum movement counted as a drag.
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction is not masked here, so secondary-pointer actions match no case and go straight
        // to super.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the gesture is known to be horizontal, none of its remaining moves are
                // intercepted.
                if (isDragging) {
                    return false;
                } else {
                    float moveY = ev.getY();
                    float moveX = ev.getX();

                    float offsetX = Math.abs(moveX - downX);
                    float offsetY = Math.abs(moveY - downY);

                    // With a slop of 8, a move 20 across and 5 down counts as horizontal; 20
                    // across and 30 down does not, and goes on to super.
                    if (offsetX > mTouchSlop && offsetX > offsetY) {
                        isDragging = true;
                        return false;
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;

            case MotionEvent.ACTION_UP:
                isDragging = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
