/*
 * Requests go to model, an AccountPresenter that is built with this presenter so it can report
 * back. The results come back through onSuccess, onFailure, onCollectLoaded and onCollectFailed,
 * and each of these drops the result when view is null, as after the view detaches.
 */
package unnamed;

import com.work.onlineschool.bean.MycollectBean;

/**
 * The course collection list's presenter: loads pages and cancels collections through model (AccountPresenter);
 * results reach the view only while one is attached.
 */
public class PhoneCodePresenter extends BasePresenter<LoginContract.View>
        implements LoginContract.Presenter{
    public AccountPresenter model = new AccountPresenter(this);

    @Override
    public void loadCollects(String phone, String secret, int type) {
        model.loadMyCollect(phone, secret, type);
    }

    @Override
    public void onSuccess() {
        if (view == null) {
            return;
        }else {
            ((LoginContract.View) view).showSuccess();
        }
    }

    @Override
    public void onFailure() {
        if (view == null) {
            return;
        }else {
            ((LoginContract.View) view).showFailure();
        }
    }

    @Override
    public void removeCollections(String phone, String type) {
        model.removeCollections(phone, type);
    }

    @Override
    public void cancelCollect(String phone, String code) {
        // Forwards phone and code to model.bindUc, not to a collect-related model method.
        model.bindUc(phone, code);
    }

    /**
     * Left empty, so code-sent counts are ignored here, as are messages passed to showError below.
     */
    @Override
    public void onCodeSent(String phone, int count) {

    }

    @Override
    public void showError(String message) {
    }

    public void onCollectLoaded(MycollectBean bean) {
        if (view != null) {
            view.onLoadSuccess(bean);
        }
    }

    public void onCollectFailed(String message) {
        if (view != null) {
            view.onLoadFailure(message);
        }
    }
}
