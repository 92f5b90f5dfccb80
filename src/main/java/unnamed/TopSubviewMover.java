/*
 * Runnable that keeps a view's bottom edge from passing targetTop. It reads the view's margin
 * layout params and, when topMargin plus height reaches targetTop, sets topMargin to targetTop
 * minus height and reapplies the params.
 */
package unnamed;

import android.view.ViewGroup;

import com.easefun.polyv.commonui.widget.PolyvTouchContainerView;
import com.easefun.polyv.foundationsdk.log.PolyvCommonLog;

public class TopSubviewMover implements Runnable {

    /**
     * 目标要移动的view
     */
    public final PolyvTouchContainerView touchView;

    /**
     * view 底部允许到达的最大位置
     */
    public final int targetTop;

    public TopSubviewMover(PolyvTouchContainerView touchView, int targetTop) {
        this.touchView = touchView;
        this.targetTop = targetTop;
    }

    @Override
    public void run() {
        ViewGroup.MarginLayoutParams p = PolyvTouchContainerView.a(touchView);
        if (p == null) {
            return;
        }
        int leftMargin = p.leftMargin;
        PolyvTouchContainerView.a(touchView, leftMargin);
        int topMargin = p.topMargin;
        PolyvTouchContainerView.b(touchView, topMargin);

        // 底部未超过目标位置时不移动
        if (p.topMargin + p.height < targetTop) {
            return;
        }
        PolyvCommonLog.d("morgan", "topSubviewTo left :"
                + PolyvTouchContainerView.b(touchView) + "   top " + targetTop);
        // Example: topMargin 500, height 300 and targetTop 700 give a bottom of 800, so topMargin
        // becomes 400.
        p.topMargin = targetTop - p.height;

        // Setting the params again makes the view pick up the changed margin.
        touchView.setLayoutParams(p);
    }
}
