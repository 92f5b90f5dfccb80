/*
 * Ignores the emitted value and runs the given action only while PolyvAnswerView.h returns false
 * for the held view.
 */
package unnamed;

import com.easefun.polyv.commonui.widget.PolyvAnswerView;
import io.reactivex.functions.Consumer;

public class AnswerViewConsumer implements Consumer {

  public final PolyvAnswerView answerView;
  public final Runnable action;

  public AnswerViewConsumer(PolyvAnswerView answerView, Runnable action) {
    this.answerView = answerView;
    this.action = action;
  }

  @Override public void accept(Object o) {
    if (!PolyvAnswerView.h(answerView)) {
      action.run();
    }
  }
}
