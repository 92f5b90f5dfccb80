/*
 * Kotlin no-argument lambda that prepares the comment box of a CommentDetailActivity to answer the
 * comment held in the AddCommentClickListener state: it resets the activity's reply-to id to an
 * empty string, sets the edit text's hint, focuses it and opens the keyboard.
 */
package unnamed;

import android.widget.EditText;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.course.CommentDetailBean;
import com.work.onlineschool.views.course.CommentDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentReplyHintSetter extends Lambda implements Function0 {
   public final AddCommentClickListener state;

   public final void setReplyHint() {
      CommentDetailActivity.setReplyToId(state.activity, "");
      EditText editText = (EditText)this.state.activity.findCachedView(R.id.comment_content_edit);
      Intrinsics.checkExpressionValueIsNotNull(editText, "comment_content_edit");
      // The hint is built as "回复 " plus the comment's nickname and a colon, so a nickname of Ann
      // gives "回复 Ann:".
      StringBuilder hint = (new StringBuilder()).append("回复 ");
      CommentDetailBean.CourseCommentVo comment = state.comment;
      if (comment != null) {
         editText.setHint((CharSequence)hint.append(comment.getNickName()).append(':').toString());
         ((EditText)state.activity.findCachedView(R.id.comment_content_edit)).requestFocus();
         CommentDetailActivity activity = state.activity;
         InputMethodUtils.showKeyboard(activity, (EditText)activity.findCachedView(R.id.comment_content_edit));
      } else {
         // A null comment throws a NullPointerException, but only after the reply-to id has
         // already been cleared above.
         Intrinsics.throwNpe();
      }

   }

   @Override
   public Object invoke() {
      this.setReplyHint();
      return Unit.INSTANCE;
   }

   public CommentReplyHintSetter(AddCommentClickListener state) {
      super(0);
      this.state = state;
   }
}
