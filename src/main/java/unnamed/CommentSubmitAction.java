/*
 * Zero-argument Kotlin function that submits a comment for the activity held by its owner
 * consumer. On invoke it shows the progress dialog. Then, if a view model exists, it sends the
 * user id, the content converted by UnicodeUtils.stringToUnicode, and the class type, base parent
 * and reply-to ids read from the activity.
 */
package unnamed;

import com.work.onlineschool.views.course.CommentDetailActivity;
import com.work.onlineschool.views.course.viewmodel.CommentDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class CommentSubmitAction extends Lambda implements Function0 {
   public final SubmitCommentConsumer owner;
   /**
    * Shared reference cell: the content is read from it when invoke runs, not when the action is
    * built.
    */
   public final Ref.ObjectRef content;

   public CommentSubmitAction(SubmitCommentConsumer owner, Ref.ObjectRef content) {
      super(0);
      this.owner = owner;
      this.content = content;
   }

   @Override
   public Object invoke() {
      this.submitComment();
      return Unit.INSTANCE;
   }

   public final void submitComment() {
      CommentDetailActivity.getProgressDialog(this.owner.activity).show();
      CommentDetailViewModel viewModel = CommentDetailActivity.getViewModel(this.owner.activity);
      // Without a view model the dialog is shown but no request goes out.
      if (viewModel != null) {
         String userId = CommentDetailActivity.getUserDetail(this.owner.activity).id.toString();
         String encodedContent = UnicodeUtils.stringToUnicode((String) this.content.element);
         Intrinsics.checkExpressionValueIsNotNull((Object)encodedContent, "UnicodeUtils.stringToUnicode(content)");
         viewModel.submitComment(userId, encodedContent, CommentDetailActivity.getClassTypeId(this.owner.activity), CommentDetailActivity.getBaseParentId(this.owner.activity), CommentDetailActivity.getReplyToId(this.owner.activity));
      }
   }
}
