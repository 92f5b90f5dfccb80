/*
 * Zero-argument Kotlin function that opens the class schedule screen with the fragment's context;
 * invoke delegates to invoke_2 and returns Unit.
 */
package unnamed;

import android.content.Context;

import com.work.onlineschool.views.mycourse.MyCourseFragment;
import com.work.onlineschool.views.track.ClassScheduleActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowClassScheduleAction extends Lambda<Unit> implements Function0<Unit> {

    public final MyCourseFragment fragment;

    @Override
    public Unit invoke() {
      this.invoke_2();
      return Unit.INSTANCE;
    }

    public final void invoke_2() {
      ClassScheduleActivity.Launcher launcher = ClassScheduleActivity.Launcher;
      Context context = fragment.getContext();
      // getContext is null when the fragment is not attached to a host; throwNpe then throws, so
      // start is never called with null.
      if (context == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
      launcher.start(context);
    }

    public ShowClassScheduleAction(MyCourseFragment fragment) {
      // The 0 is the function's arity, matching Function0.
      super(0);
      this.fragment = fragment;
    }
  }
