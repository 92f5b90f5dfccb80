/*
 * Click listener that dismisses the examination activity's current dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.work.onlineschool.views.track.examination.MyExaminationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ExaminationDialogDismissListener implements View.OnClickListener {
    public final MyExaminationActivity activity;
    public ExaminationDialogDismissListener(MyExaminationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = MyExaminationActivity.getDialog(activity);
        // A missing dialog ends in a NullPointerException from Intrinsics.throwNpe, so dismiss is
        // reached only when a dialog exists.
        if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        dialog.dismiss();
    }
}
