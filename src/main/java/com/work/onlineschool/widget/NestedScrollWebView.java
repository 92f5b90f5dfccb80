/*
 * Lets a WebView take part in vertical nested scrolling, so an enclosing nested-scrolling parent
 * can take a share of each drag before and after the page scrolls itself. Every
 * NestedScrollingChild method forwards to one helper created in initView. onTouchEvent drives
 * them: a down event starts a vertical nested scroll, each move offers the delta to the parent
 * first and the leftover afterwards, and up, cancel or an extra pointer stops it. lastY,
 * nestedYOffset and the two int[2] buffers carry state from one move event to the next within a
 * gesture.
 */
package com.work.onlineschool.widget;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 功能：自定义嵌套滚动WebView
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild {


    public static final String TAG = NestedScrollWebView.class.getSimpleName();

    /**
     * Created in initView from every constructor, and every nested-scrolling override reads it.
     */
    public NestedScrollingChildHelper childHelper;

    /**
     * Y of the last handled touch, corrected by how far the parent moved this view; each move
     * delta is measured from it.
     */
    public int lastY;

    public NestedScrollWebView(Context context) {
        super(context);
        initView();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Must come before the next line, because setNestedScrollingEnabled forwards to this
        // helper.
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);

    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean returnValue = false;
        // A copy that may be shifted by the parent's movement and handed to WebView on moves; it
        // is recycled at the end of every call.
        MotionEvent event = MotionEvent.obtain(ev);
        final int action = MotionEventCompat.getActionMasked(ev);
        // A new gesture resets the accumulated offset, so shifts from an earlier gesture do not
        // carry over.
        if (action == MotionEvent.ACTION_DOWN) {
            nestedYOffset = 0;
        }
        int y = (int) ev.getY();
        // ev itself is shifted by this gesture's total offset before the down, up and cancel
        // branches hand it to WebView.
        ev.offsetLocation(0, nestedYOffset);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                // start NestedScroll
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                returnValue = super.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy, meaning the content scrolls down; for
                // example lastY 500 and y 470 give dy 30.
                int dy = lastY - y;
                // NestedPreScroll
                if (dispatchNestedPreScroll(0, dy, scrollOffset, scrollConsumed)) {
                    dy -= scrollOffset[1];
                    event.offsetLocation(0, scrollConsumed[1]);
                    nestedYOffset += scrollConsumed[1];
                }
                int oldY = getScrollY();
                lastY = y - scrollConsumed[1];
                // Clamped at zero so a drag never scrolls above the top; for example scrollY 5 and
                // dy -20 give newScrollY 0, dyConsumed -5 and dyUnconsumed -15 offered to the
                // parent.
                int newScrollY = Math.max(0, oldY + dy);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = dy - dyConsumed;
                // NestedScroll
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, scrollConsumed)) {
                    lastY -= scrollConsumed[1];
                    event.offsetLocation(0, scrollConsumed[1]);
                    nestedYOffset += scrollConsumed[1];
                }
                // If the parent took any pre-scroll or the view moved in the window, this move
                // never reaches WebView and returnValue stays false.
                if ((scrollOffset[1] != 0) || (scrollConsumed[1] != 0)) {
                    break;
                }
                returnValue = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_UP:
                // stop NestedScroll
                stopNestedScroll();
                returnValue = super.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                stopNestedScroll();
                returnValue = super.onTouchEvent(ev);
                break;
        }
        // Only the copy is recycled; ev belongs to the caller.
        event.recycle();
        return returnValue;
    }

    /**
     * Buffers the helper writes during moves; only index 1, the vertical value, is read.
     */
    public final int[] scrollConsumed = new int[2];
    public final int[] scrollOffset = new int[2];
    /**
     * Running total of this view's on-screen shifts during the current gesture.
     */
    public int nestedYOffset;

}
