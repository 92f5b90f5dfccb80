/*
 * When a dialog on the ask-question screen is dismissed, makes the title bar's right-hand text
 * visible again.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.work.onlineschool.views.qa.module.QaAskQuestionActivity;

public class QaAskQuestionDismissListener implements DialogInterface.OnDismissListener {
    public final QaAskQuestionActivity activity;

    public QaAskQuestionDismissListener(QaAskQuestionActivity qaAskQuestionActivity) {
        this.activity = qaAskQuestionActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        QaAskQuestionActivity.getTitleBar(this.activity).getmRightTxt().setVisibility(View.VISIBLE);
    }
}
