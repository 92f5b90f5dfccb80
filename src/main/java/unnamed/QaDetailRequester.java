/*
 * Fetches question detail on an IO thread and handles the result on the main thread, choosing by
 * flag. Flag 1 shows the detail, 2 shows a warning with the server message, and any other value
 * shows an error with that message. A stream error shows fixed network-error text.
 */
package unnamed;

import android.annotation.SuppressLint;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QaDetailRequester implements QaDetailContract.Presenter {
    public QaDetailView view;

    @Override
    @SuppressLint("CheckResult")
    public void loadQaDetail(int page, int currentPos, String id) {
        // getQuestionDetail receives currentPos before page, the reverse of this method's
        // parameter order, with a fixed "1" as the third argument.
        OnlineSchoolApi.getInstance().getQuestionDetail(currentPos, page, "1", id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(qaDetailBean -> {
                    if (qaDetailBean.getFlag() == 1) {
                        view.showQaDetail(qaDetailBean);
                    } else if (qaDetailBean.getFlag() == 2) {
                        view.showWarning(qaDetailBean.getMsg());
                    } else {
                        view.showError(qaDetailBean.getMsg());
                    }
                }, throwable -> {
                    view.showError("网络异常，请检查网络");
                });
    }

    public QaDetailRequester(QaDetailView view) {
        this.view = view;
    }
}
