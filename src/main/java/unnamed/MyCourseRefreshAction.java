/*
 * Kotlin no-argument function that, when invoked, passes the fragment's current Context to
 * LoginUtils.requireLogin and returns Unit.
 */
package unnamed;

import android.content.Context;

import com.work.onlineschool.views.mycourse.MyCourseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyCourseRefreshAction extends Lambda<Unit> implements Function0<Unit> {
   public final MyCourseFragment fragment;

   public final void requireLogin() {
      // getContext() is read on each call, so it is null while the fragment is not attached, and
      // requireLogin then receives null.
      Context content = this.fragment.getContext();
      LoginUtils.requireLogin(content);
   }

   @Override
   public Unit invoke() {
      this.requireLogin();
      return Unit.INSTANCE;
   }

   public MyCourseRefreshAction(MyCourseFragment fragment) {
      // super(0) declares arity zero, matching Function0.
      super(0);
      this.fragment = fragment;
   }
}
