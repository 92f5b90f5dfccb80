package unnamed;

import android.view.View;
import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Called back by the CC replay launch of a recorded lecture ("ccBack"): hides the page's progress
 * spinner.
 */
public final class CcBackCallback extends Lambda<Unit> implements Function0<Unit> {
   public final ClassDetailActivity activity;

   public CcBackCallback(ClassDetailActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Unit invoke() {
      this.activity.getCachedView(R.id.progress).setVisibility(View.GONE);
      return Unit.INSTANCE;
   }
}
