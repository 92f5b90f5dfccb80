/*
 * Dismiss listener tied to one QaQuestionDetailActivity. The dialog argument is not examined, so
 * dismissing any dialog it is registered on calls that activity's finish(), whatever caused the
 * dismissal.
 */
package unnamed;

import android.content.DialogInterface;

import com.work.onlineschool.views.qa.module.QaQuestionDetailActivity;

/**
 * Closes the question detail screen once its dialog is dismissed.
 */
public class QuestionDetailDismissListener implements DialogInterface.OnDismissListener
{
    public final QaQuestionDetailActivity activity;

    public QuestionDetailDismissListener(QaQuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.activity.finish();
    }
}
