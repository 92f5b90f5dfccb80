package unnamed;

import com.easefun.polyv.commonui.widget.PolyvAnswerView;

public class AnswerViewConsumer implements ThrowingConsumer {

  public final PolyvAnswerView answerView;
  public final Runnable action;

  public AnswerViewConsumer(PolyvAnswerView answerView, Runnable action) {
    this.answerView = answerView;
    this.action = action;
  }

  /**
   * The emitted value is ignored. action runs only when h(answerView) is false.
   */
  @Override public void accept(Object o) {
    if (!PolyvAnswerView.h(answerView)) {
      action.run();
    }
  }
}
