/*
 * Runnable that calls fullScroll(130) on the view that PolyvAnswerView.e returns for the holder's
 * enclosing answer view.
 */
package unnamed;

import com.easefun.polyv.commonui.widget.PolyvAnswerView;

public class ScrollToBottomRunnable implements Runnable { public final PolyvAnswerView.b holder;

    public ScrollToBottomRunnable(PolyvAnswerView.b holder) {
        this.holder = holder;
    }


    @Override
    public void run() {
        PolyvAnswerView.e(holder.this$0).fullScroll(130);
    }
}
