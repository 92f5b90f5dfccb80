/*
 * Global-layout listener that holds an answer callback and its view and, on each layout pass of
 * the tree it is registered on, calls the callback's onLayoutChanged.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.easefun.polyv.commonui.widget.PolyvAnswerView;

public class AnswerViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PolyvAnswerView.AnswerCallback callback;
    public final PolyvAnswerView view;

    public AnswerViewLayoutListener(PolyvAnswerView.AnswerCallback answerCallback, PolyvAnswerView polyvAnswerView) {
        this.callback = answerCallback;
        this.view = polyvAnswerView;
    }

    /**
     * Runs on every global layout of the observed tree, so onLayoutChanged can fire many times.
     */
    @Override
    public void onGlobalLayout() {
        this.callback.onLayoutChanged(this.callback);
    }
}
