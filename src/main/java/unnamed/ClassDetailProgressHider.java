/*
 * Kotlin no-argument lambda that, when invoked, looks up the progress bar among the given
 * ClassDetailActivity's cached views, sets it to GONE and returns Unit.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassDetailProgressHider extends Lambda<Unit> implements Function0<Unit> {
   public final ClassDetailActivity activity;

   public final void hideProgress() {
      ClassDetailActivity activity = this.activity;
      ProgressBar progress = (ProgressBar)activity._$_findCachedViewById(R.id.progress);
      // Throws here when the cached lookup finds no view with this id, instead of failing later at
      // setVisibility.
      Intrinsics.checkExpressionValueIsNotNull(progress, "progress");
      progress.setVisibility(View.GONE);
   }

   @Override
   public Unit invoke() {
      this.hideProgress();
      return Unit.INSTANCE;
   }

   public ClassDetailProgressHider(ClassDetailActivity activity) {
      super(0);
      this.activity = activity;
   }
}
