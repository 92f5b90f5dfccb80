package unnamed;

import com.work.onlineschool.bean.organization.ClassDetailBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads an institution course's detail and collects or uncollects it. Results that arrive while
 * no view is attached are dropped.
 */
public class OrganizationClassDetailPresenter extends BasePresenter<ApiView.Callback> {

    /**
     * Flag 1 with a detail is shown; flag 1 without one means the course was taken offline; any
     * other flag shows the server's message.
     */
    public void getClassDetail(String userId, String classId) {
        OnlineSchoolApi.getInstance().getClassDetail(userId, classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (view == null) {
                        return;
                    }
                    if (bean.flag != 1) {
                        view.showMessage(bean.msg);
                    } else if (bean.courseDetailVo == null) {
                        view.showOfflineDialog();
                    } else {
                        view.onDataLoaded(bean);
                    }
                }, e -> {
                    if (view != null) {
                        view.onEmpty(e.getMessage());
                    }
                });
    }

    /**
     * The page's collect button (OrganizationClassBuyListener): the server flips the logged-in
     * user's collect of the course (collect type 2, an offline course); the view flips its state
     * once the server accepted.
     */
    public void buyCourse(int courseInfoId) {
        OnlineSchoolApi.getInstance().collectRelation(2, courseInfoId, DataCacheController.getInstance().getUserDetail().id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (view == null) {
                        return;
                    }
                    if (bean.flag == 1) {
                        view.toggleCollect();
                    } else {
                        view.showMessage(bean.msg);
                    }
                }, e -> {
                    if (view != null) {
                        view.showMessage(e.getMessage());
                    }
                });
    }
}
