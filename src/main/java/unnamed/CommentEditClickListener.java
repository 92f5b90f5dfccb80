/*
 * Click handler that hides the translucent background view over the comment screen and closes the
 * soft keyboard for the comment input field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.CommentDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CommentEditClickListener implements View.OnClickListener {
   public final CommentDetailActivity activity;

   @Override
   public final void onClick(View view) {
      View background = this.activity.findCachedView(R.id.transBackgroundView);
      // Fails fast if the layout lacks that view, before anything changes.
      Intrinsics.checkExpressionValueIsNotNull(background, "transBackgroundView");
      background.setVisibility(View.GONE);
      InputMethodUtils.hideKeyboard(this.activity, (EditText)this.activity.findCachedView(R.id.comment_content_edit));
   }

   public CommentEditClickListener(CommentDetailActivity activity) {
      this.activity = activity;
   }
}
