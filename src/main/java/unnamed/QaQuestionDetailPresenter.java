package unnamed;

import com.work.onlineschool.bean.qa.QaDetailBean;

/**
 * The question detail screen's presenter: QaDetailRequester loads the page, and its outcome goes
 * to the attached screen, a warning as a dialog and an error as a toast.
 */
public class QaQuestionDetailPresenter extends BasePresenter<QaContract.QuestionDetailView> implements QaDetailView {
    public final QaDetailRequester requester = new QaDetailRequester(this);

    public void loadDetail(int page, int questionId, String userId) {
        requester.loadQaDetail(page, questionId, userId);
    }

    @Override
    public void showQaDetail(QaDetailBean bean) {
        if (view != null) {
            view.onDetailLoaded(bean);
        }
    }

    @Override
    public void showWarning(String msg) {
        if (view != null) {
            view.showErrorDialog(msg);
        }
    }

    @Override
    public void showError(String msg) {
        if (view != null) {
            view.showErrorToast(msg);
        }
    }
}
