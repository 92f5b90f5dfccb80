/*
 * Forwards the answer web view's close-lottery-winner callback to
 * PolyvAnswerView.onLotteryWinnerClosed for the view it was built with.
 */
package unnamed;

import com.easefun.polyv.cloudclass.video.PolyvAnswerWebView;
import com.easefun.polyv.commonui.widget.PolyvAnswerView;

public class AnswerCloseListener implements PolyvAnswerWebView.OnCloseLotteryWinnerListener {
    public final PolyvAnswerView view;

    public AnswerCloseListener(PolyvAnswerView view) {
        this.view = view;
    }

    @Override
    public void onClose() {
        PolyvAnswerView.onLotteryWinnerClosed(this.view);
    }
}
