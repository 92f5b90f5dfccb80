package unnamed;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one page of the user's collected institutions (type 0) or courses (type 1), and cancels
 * several collections at once by their keyIds. Results are dropped once the view is detached.
 */
public class CollectListPresenter extends BasePresenter<CollectContract.CollectView> {

    /**
     * Loads page page of the collections of the given type for userId.
     */
    public void delegateLoginWithType(String userId, String type, int page) {
        OnlineSchoolApi.getInstance().getCollectOrganizations("" + page, type, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (view == null) {
                        return;
                    }
                    if (bean.flag == 1) {
                        view.onLoadSuccess(bean);
                    } else {
                        view.onLoadFailure(bean.msg);
                    }
                }, e -> {
                    if (view != null) {
                        view.onLoadFailure("网络异常，请检查网络");
                    }
                });
    }

    /**
     * Cancels the collections whose keyIds are joined with commas in keyIds.
     */
    public void delegateRegister(String userId, String keyIds) {
        OnlineSchoolApi.getInstance().deleteKeys(keyIds, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (view == null) {
                        return;
                    }
                    if (bean.flag == 1) {
                        view.onCancelSuccess();
                    } else {
                        view.onCancelFailure();
                    }
                }, e -> {
                    if (view != null) {
                        view.onCancelFailure();
                    }
                });
    }
}
