package unnamed;

import com.work.onlineschool.bean.MyHistoryBean;

/**
 * What VerifyCallback reports the learning history's requests to: the list, a finished deletion,
 * and the two kinds of failure.
 */
public interface HistoryView {
    void showError(String message);

    void onHistoryUpdated();

    void showHistory(MyHistoryBean bean);

    void showNetworkError(String message);
}
