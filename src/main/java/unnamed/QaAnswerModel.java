package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches one page of a question list (questionAndAnswer/queryQuestionByType) for
 * QaAnswerPresenter; a refusal's message or a network error goes back as a failure.
 */
public class QaAnswerModel {
    public final QaAnswerPresenter presenter;

    public QaAnswerModel(QaAnswerPresenter presenter) {
        this.presenter = presenter;
    }

    public void loadAnswers(int questionType, int page) {
        OnlineSchoolApi.getInstance().getQuestionList(questionType, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getFlag() != null && bean.getFlag() == 1 && bean.getData() != null) {
                        presenter.onAnswersLoaded(bean);
                    } else {
                        presenter.onRequestFailed(bean.getMsg());
                    }
                }, e -> presenter.onRequestFailed("网络异常，请检查网络"));
    }
}
