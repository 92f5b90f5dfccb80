package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Institution search: the short list for what is typed, and the full list page by page.
 * Results arriving after the view is gone are dropped.
 */
public class InstitutionPresenter extends BasePresenter<InstitutionContract.InstitutionView> {

    public InstitutionPresenter(InstitutionContract.InstitutionView view) {
        this.view = view;
    }

    public String lastKeyword;

    public void search(String keyword) {
        lastKeyword = keyword;
        OnlineSchoolApi.getInstance().searchOrganization(keyword, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A response for an older keyword is dropped, so it can't replace newer results.
                    if (view == null || !keyword.equals(lastKeyword)) {
                        return;
                    }
                    if (bean.flag == 1) {
                        view.onSuccess(bean);
                    } else {
                        view.showToast(bean.msg);
                    }
                }, e -> {
                    if (view != null) {
                        view.showToast("网络异常，请检查网络");
                    }
                });
    }

    public void searchAll(int pageNumber, String keyword) {
        OnlineSchoolApi.getInstance().searchOrganizationAll(pageNumber, keyword, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (view == null) {
                        return;
                    }
                    if (bean.flag == 1) {
                        view.showInstitutions(bean.institutionClyList);
                    } else {
                        view.showError(bean.msg);
                    }
                }, e -> {
                    if (view != null) {
                        view.showError("网络异常，请检查网络");
                    }
                });
    }
}
