/*
 * Makes DelegatingPresenter's two network calls on the io scheduler and delivers their results on
 * the main thread. Each callback reads presenter.view when its result arrives, not when the call
 * was made. A view that is null by then gets nothing.
 */
package unnamed;

import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.bean.organization.OrganizationCollectBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * DelegatingPresenter's requests: a page of the user's collections of one type, and removing
 * collections by their ids. Results go to the presenter's view while one is attached.
 */
public class PresenterHelper {
    public final DelegatingPresenter presenter;

    public PresenterHelper(DelegatingPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The first page of the user's collections of the given type.
     */
    public void login(String userId, String type) {
        // Page 0 is the first page.
        loginWithType(userId, type, 0);
    }

    public void loginWithType(String userId, String type, int page) {
        // The page number goes to the API as text, so page 2 is sent as "2".
        OnlineSchoolApi.getInstance()
                .getCollectOrganizations("" + page, type, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrganizationCollectBean>() {
                    @Override
                    public void accept(OrganizationCollectBean bean) {
                        // Read at delivery time, so a view that went away while the request ran is
                        // skipped.
                        LoginContract.View view = presenter.view;
                        if (view != null) {
                            view.onLoadSuccess(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LoginContract.View view = presenter.view;
                        if (view != null) {
                            // Every kind of error shows the same network message.
                            view.onLoadFailure("网络异常，请检查网络");
                        }
                    }
                });
    }

    /**
     * Removes the collections whose ids are listed, comma separated.
     */
    public void register(String userId, String keyIds) {
        OnlineSchoolApi.getInstance()
                .deleteKeys(keyIds, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SuccessBean>() {
                    @Override
                    public void accept(SuccessBean bean) {
                        LoginContract.View view = presenter.view;
                        if (view == null) {
                            return;
                        }
                        // Only flag 1 counts as removed. A null reply or any other flag reports a
                        // failed cancel, the same as a network error does.
                        if (bean != null && bean.flag == 1) {
                            view.onCancelSuccess();
                        } else {
                            view.onCancelFailure();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LoginContract.View view = presenter.view;
                        if (view != null) {
                            view.onCancelFailure();
                        }
                    }
                });
    }
}
