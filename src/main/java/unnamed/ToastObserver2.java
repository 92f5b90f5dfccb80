/*
 * Shows each string posted to the observed data as a short toast on the class detail activity.
 */
package unnamed;

import android.widget.Toast;

import com.work.onlineschool.views.course.ClassDetailActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ToastObserver2 implements Observer<String> {
   public final ClassDetailActivity activity;

   public ToastObserver2(ClassDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(@Nullable String message) {
      // A null message still shows a toast, with empty text.
      Toast toast = Toast.makeText(this.activity, message != null ? message : "", Toast.LENGTH_SHORT);
      toast.show();
      Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
   }
}
