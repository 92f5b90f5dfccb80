package unnamed;

import android.content.Intent;

import com.work.onlineschool.views.qa.QaActivity;
import com.work.onlineschool.views.qa.module.QaAskQuestionActivity;

import io.reactivex.functions.Consumer;

/**
 * The Q&A screen's ask button: a logged-in user opens the ask screen, anyone else the login
 * screen.
 */
public final class QuestionClickConsumer implements Consumer<Object> {
    public final QaActivity activity;

    public QuestionClickConsumer(QaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        if (LoginUtils.requireLogin(activity)) {
            activity.startActivity(new Intent(activity, QaAskQuestionActivity.class));
        }
    }
}
