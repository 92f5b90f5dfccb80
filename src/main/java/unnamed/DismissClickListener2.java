/*
 * Closes the dialog held by a MyWeiChatReport when the attached view is clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.work.onlineschool.views.mine.module.weichatreport.MyWeiChatReport;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener2 implements View.OnClickListener {

    public final MyWeiChatReport report;

    @Override
    public final void onClick(View view) {
        Dialog dialog = MyWeiChatReport.getDialog(this.report);
        if (dialog != null) {
            dialog.dismiss();
        } else {
            // A null dialog is not skipped: the click throws a null pointer exception instead of
            // dismissing anything.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public DismissClickListener2(MyWeiChatReport report) {
        this.report = report;
    }
}
