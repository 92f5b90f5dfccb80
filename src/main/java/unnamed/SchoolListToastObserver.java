/*
 * LiveData observer for the school-list screen that shows each emitted string as a short toast.
 */
package unnamed;

import android.widget.Toast;

import com.work.onlineschool.views.home.school.SchoolListActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SchoolListToastObserver implements Observer<String> {
    public final SchoolListActivity activity;

    public SchoolListToastObserver(SchoolListActivity schoolListActivity) {
        this.activity = schoolListActivity;
    }

    @Override
    public final void onChanged(@Nullable String str) {
        // A null message is shown as an empty toast.
        if (str == null) {
            str = "";
        }
        Toast makeText = Toast.makeText(this.activity, str, Toast.LENGTH_SHORT);
        makeText.show();
        // Runs after show(), so the check only covers the returned reference and cannot stop the
        // toast.
        Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText(\u2026         show()\n        }");
    }
}
