package unnamed;

import com.work.onlineschool.bean.AskQuestionBean;
import com.work.onlineschool.bean.SystemLabelBean;

import java.util.List;

/**
 * The ask screen as AskQuestionPresenter reports to it: the system labels, a refusal or network
 * error, the text of a question the server held back, and the question asked.
 */
public interface AskQuestionView {
    void showQuestions(List<SystemLabelBean> labels);

    void showError(String msg);

    void showInterceptContent(String content);

    void showAskResult(AskQuestionBean bean);
}
