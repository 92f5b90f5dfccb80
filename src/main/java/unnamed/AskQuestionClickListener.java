/*
 * Click listener that captures an activity and a question string at construction and passes both,
 * with the clicked view, to the activity's static handleQuestionClick.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.qa.module.QaAskQuestionActivity;

public class AskQuestionClickListener implements View.OnClickListener {
    public final QaAskQuestionActivity activity;
    public final String question;

    public AskQuestionClickListener(QaAskQuestionActivity activity, String question) {
        this.activity = activity;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        QaAskQuestionActivity.handleQuestionClick(activity, question, v);
    }
}
