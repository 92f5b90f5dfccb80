/*
 * A presenter that hands verification and history requests to a VerifyCallback built with this
 * presenter. Its success and HistoryView callbacks pass results to the attached view, and they do
 * nothing while no view is attached.
 */
package unnamed;

import com.work.onlineschool.bean.MyHistoryBean;

public class ReportPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter, HistoryView {

    /**
     * Built during field initialisation with this presenter as its argument, so it exists before
     * any request method is called.
     */
    public VerifyCallback delegate = new VerifyCallback(this);

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess() {
        // While no view is attached, the success is dropped.
        if (this.view == null) {
            return;
        }
        ((LoginContract.View) this.view).onSuccess();
    }

    @Override
    public void verifyCode(String username, String password, String type) {
        delegate.verifyCode(username, password, type);
    }

    @Override
    public void fetchHistory(String courseId, String type) {
        delegate.fetchHistory(courseId, type);
    }

    /**
     * A history update reaches the view as a plain onSuccess.
     */
    @Override
    public void onHistoryUpdated() {
        onSuccess();
    }

    @Override
    public void showHistory(MyHistoryBean bean) {
        if (this.view != null) {
            this.view.onLoadSuccess(bean);
        }
    }

    @Override
    public void showError(String message) {
        if (this.view != null) {
            this.view.onLoadFailure(message);
        }
    }

    /**
     * Network errors go to the view the same way as other errors, through onLoadFailure.
     */
    @Override
    public void showNetworkError(String message) {
        showError(message);
    }
}
