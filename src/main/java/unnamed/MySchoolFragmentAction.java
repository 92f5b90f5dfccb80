/*
 * Kotlin no-argument callback: when invoked it calls LoginUtils.requireLogin with the held
 * fragment's context, then returns Unit.
 */
package unnamed;

import com.work.onlineschool.views.myschool.MySchoolFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MySchoolFragmentAction extends Lambda<Unit> implements Function0<Unit> {
   public final MySchoolFragment fragment;

   public MySchoolFragmentAction(MySchoolFragment fragment) {
      // 0 is the lambda's arity, matching Function0.
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke() {
      this.requireLogin();
      return Unit.INSTANCE;
   }

   public final void requireLogin() {
      LoginUtils.requireLogin(this.fragment.getContext());
   }
}
