/*
 * Presenter that fetches system labels and submits questions through OnlineSchoolApi, passing each
 * result or failure to the held AskQuestionView.
 */
package unnamed;

import android.annotation.SuppressLint;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Both requests run on Schedulers.io() and report back on AndroidSchedulers.mainThread(). Every outcome ends in exactly one view
 * call.
 */
public class AskQuestionPresenter implements AskQuestionContract.Presenter {
    public AskQuestionView view;

    public AskQuestionPresenter(AskQuestionView view) {
        this.view = view;
    }

    @Override // AskQuestionContract.Presenter
    @SuppressLint("CheckResult")
    public void loadQuestionList() {
        OnlineSchoolApi.getInstance().getSystemLabels().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(labels -> {
            // A null label result is reported as a failed request, while a thrown error gets the
            // network message instead.
            if (labels != null) {
                this.view.showQuestions(labels);
            } else {
                this.view.showError("网络请求失败");
            }
        }, throwable -> this.view.showError("网络异常，请检查网络"));
    }

    @Override // AskQuestionContract.Presenter
    @SuppressLint("CheckResult")
    public void askQuestion(String courseId, String chapterId, String title, String content, int questionMode, String labelId) {
        OnlineSchoolApi.getInstance().askQuestion(courseId, chapterId, title, content, questionMode, labelId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(askQuestionBean -> {
            // A flag of "0" counts as failure, and the server's msg text is shown as the error.
            if (askQuestionBean == null || askQuestionBean.flag.equals("0")) {
                this.view.showError(askQuestionBean.msg);
                return;
            }
            int i = askQuestionBean.interceptFlag;
            // An interceptFlag of 0 sends interceptContent to the view instead of the result. Any
            // other value, such as 1, goes on to showAskResult.
            if (i == 0) {
                this.view.showInterceptContent(askQuestionBean.interceptContent);
                return;
            }
            this.view.showAskResult(askQuestionBean);
        }, throwable -> this.view.showError("网络异常，请检查网络"));
    }
}
