/*
 * Opens the answer screen for the activity's current question, after the activity check passes and
 * through the login-gated runner.
 */
package unnamed;

import com.work.onlineschool.views.qa.module.QaAnswerActivity;
import com.work.onlineschool.views.qa.module.QaQuestionDetailActivity;
import io.reactivex.functions.Consumer;

public class QaAnswerNavigator implements Consumer<Object> {
    public final QaQuestionDetailActivity activity;
    public QaAnswerNavigator(QaQuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // Nothing happens if the check fails; otherwise the launch is passed as a lambda that
        // returns null as its result.
        if (ActivityChecker.check(activity)) {
            Actions.INSTANCE.runWithLogin(activity, () -> {
                QaAnswerActivity.launchAnswer(activity, QaQuestionDetailActivity.getQuestion(activity).getQuestionId());
                return null;
            });
        }
    }
}
