package unnamed;

import com.work.onlineschool.bean.qa.QaDetailBean;

/**
 * What QaDetailRequester reports by the reply's flag: the detail (1), a warning (2) or an error.
 */
public interface QaDetailView {
    void showQaDetail(QaDetailBean bean);

    void showWarning(String msg);

    void showError(String msg);
}
