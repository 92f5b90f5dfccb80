/*
 * Failure handler for posting a comment: whatever the error, it sets the fixed "comment failed,
 * try again later" text on the model's toast holder.
 */
package unnamed;

import com.work.onlineschool.views.qa.model.QaLeve2ViewModel;
import io.reactivex.functions.Consumer;

public final class CommentErrorConsumer implements Consumer<Throwable> {

  public final QaLeve2ViewModel model;

  public CommentErrorConsumer(QaLeve2ViewModel model) {
    this.model = model;
  }

  @Override public final void accept(Throwable e) {
    this.model.getToast().setValue("评论失败，请稍后再试");
  }
}
