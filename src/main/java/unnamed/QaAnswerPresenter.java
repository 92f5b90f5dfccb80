/*
 * Presenter for the QA answer list. loadQuestions asks the QaAnswerModel for data only while a
 * view is attached, and results come back through onAnswersLoaded or onRequestFailed.
 */
package unnamed;

import android.content.Context;

import com.work.onlineschool.bean.qa.AnswerQuestionBean;

public class QaAnswerPresenter extends BasePresenter<QaAnswerContract.View> implements QaAnswerContract.Presenter {
    public QaAnswerModel helper;

    public QaAnswerPresenter(Context context) {
        // The model is built with this presenter; the Context argument is not stored.
        this.helper = new QaAnswerModel(this);
    }

    @Override
    public void onAnswersLoaded(AnswerQuestionBean answerQuestionBean) {
        this.view.onQuestionsLoaded(answerQuestionBean);
    }

    @Override
    public void loadQuestions(int what, int tag) {
        if (this.view != null) {
            this.helper.loadAnswers(what, tag);
        }
    }

    @Override
    public void onRequestFailed(String error) {
        if (this.view != null) {
            ((QaAnswerContract.View) this.view).onLoadError(error);
        }
    }
}
