package unnamed;

import com.work.onlineschool.bean.organization.TopBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches the institution home's top section (categories, activities, recommended tabs) for
 * OrganizationPresenter; a refusal or a network error goes to the view, if one is attached.
 */
public class OrganizationModel {
    public final OrganizationPresenter presenter;

    public OrganizationModel(OrganizationPresenter presenter) {
        this.presenter = presenter;
    }

    public void getData() {
        OnlineSchoolApi.getInstance().getTopList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topBean -> {
                    if (topBean.flag == 1) {
                        presenter.showTop(topBean);
                    } else if (presenter.view != null) {
                        presenter.view.onFailure(topBean.msg);
                    }
                }, e -> {
                    if (presenter.view != null) {
                        presenter.view.showError("网络异常，请检查网络");
                    }
                });
    }
}
