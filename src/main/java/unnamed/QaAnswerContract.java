package unnamed;

import com.work.onlineschool.bean.qa.AnswerQuestionBean;

/**
 * The question lists by type: QaAnswerPresenter asks QaAnswerModel for a page and hands the
 * result or the error message to the list.
 */
public interface QaAnswerContract {

    interface View extends BaseView {
        void onQuestionsLoaded(AnswerQuestionBean questionsResult);

        void onLoadError(String errMessage);

        void onDataLoaded(Object data);
    }

    interface Presenter {
        void onAnswersLoaded(AnswerQuestionBean answerQuestionBean);

        void loadQuestions(int questionType, int page);

        void onRequestFailed(String error);
    }
}
