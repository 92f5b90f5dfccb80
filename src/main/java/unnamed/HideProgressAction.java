/*
 * A no-argument Kotlin lambda that hides the activity's progress bar for a
 * ClassDetailLiveObserver. invoke runs the work in invoke_2 and returns Unit so that it satisfies
 * Function0.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideProgressAction extends Lambda implements Function0 {
   public final ClassDetailLiveObserver owner;

   @Override
   public Object invoke() {
      invoke_2();
      return Unit.INSTANCE;
   }

   public final void invoke_2() {
      // The view comes from the activity's cached view lookup by id. The following null check
      // throws if the lookup finds nothing.
      ProgressBar progressBar = (ProgressBar)owner.activity._$_findCachedViewById(com.work.onlineschool.R.id.progress);
      Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress");
      progressBar.setVisibility(View.GONE);
   }

   public HideProgressAction(ClassDetailLiveObserver observer) {
      // Arity 0 matches Function0's no-argument invoke.
      super(0);
      this.owner = observer;
   }
}
