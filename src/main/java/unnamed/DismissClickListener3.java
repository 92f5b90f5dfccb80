/*
 * Dialog button listener that only dismisses its dialog, whatever button index it receives.
 */
package unnamed;

import android.content.DialogInterface;

import com.work.onlineschool.views.qa.module.QaQuestionDetailActivity;

public class DismissClickListener3 implements DialogInterface.OnClickListener {
    public final QaQuestionDetailActivity activity;
    public DismissClickListener3(QaQuestionDetailActivity aty){
        activity = aty ;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
