/*
 * Shows each emitted String as a short toast on MyCourseLessonListActivity. A null value gives an
 * empty toast instead of an exception.
 */
package unnamed;

import android.widget.Toast;

import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ToastObserver3 implements Observer<String> {
    public final MyCourseLessonListActivity activity;

    @Override
    public final void onChanged(@Nullable String it) {
        Toast makeText = Toast.makeText(this.activity, it != null ? it : "", Toast.LENGTH_SHORT);
        makeText.show();
        // This check runs after show, so it cannot stop the toast from appearing.
        Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText…         show()\n        }");
    }

    public ToastObserver3(MyCourseLessonListActivity myCourseLessonListActivity) {
        this.activity = myCourseLessonListActivity;
    }
}
