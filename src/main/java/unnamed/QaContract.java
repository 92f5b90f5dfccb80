package unnamed;

import com.work.onlineschool.bean.qa.QaDetailBean;

/**
 * The Q&A screens' contract: the question lists (QaListFragment), one question with its answers
 * (QaQuestionDetailActivity) and the search screen.
 */
public interface QaContract {

    interface View extends QaAnswerContract.View {
        void onLoadError(String errMessage);

        void onMessage(String message);

        void onRefresh();
    }

    interface QuestionDetailView extends BaseView {
        void onLoginRequired();

        void onSuccess(Object o);

        void onDetailLoaded(QaDetailBean bean);

        void onError(String str);

        void showErrorDialog(String msg);

        void showErrorToast(String msg);
    }

    interface SearchView extends BaseView {
        void onError(String msg);

        void onSuccess(Object o);
    }
}
