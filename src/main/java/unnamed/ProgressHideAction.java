/*
 * A no-argument Kotlin function that hides the progressBar view of the LessonPlayAction's activity
 * by setting it to GONE, returning Unit.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressHideAction extends Lambda implements Function0 {
   public final LessonPlayAction action;

   @Override
   public Object invoke() {
      this.hideProgress();
      return Unit.INSTANCE;
   }

   public final void hideProgress() {
      // Looks up R.id.progressBar through the activity's getCachedView; the check on the next line
      // throws right away if no view came back.
      ProgressBar progressBar = (ProgressBar)this.action.activity.getCachedView(com.work.onlineschool.R.id.progressBar);
      Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
      progressBar.setVisibility(View.GONE);
   }

   public ProgressHideAction(LessonPlayAction action) {
      // super(0) gives the lambda an arity of zero, matching Function0.
      super(0);
      this.action = action;
   }
}
