/*
 * Runnable that shows a short toast with a fixed message over the given
 * ShowStudyInfoDetailActivity.
 */
package unnamed;

import android.widget.Toast;

import com.work.onlineschool.views.web.ShowStudyInfoDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenDocFailureToast implements Runnable {
    public final ShowStudyInfoDetailActivity activity;

    @Override
    public final void run() {
        // Duration 0 equals Toast.LENGTH_SHORT.
        Toast toast = Toast
        .makeText(this.activity, "\u6253\u5f00\u6587\u6863\u5931\u8d25\uFF0C\u8bf7\u91cd\u8bd5", 0);
        toast.show();
        Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
    }

    public OpenDocFailureToast(ShowStudyInfoDetailActivity activity) {
        this.activity = activity;
    }
}
