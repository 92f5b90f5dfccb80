package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads an institution's detail and runs its actions (guess-you-like refresh, comment like, collect
 * toggle, booking). Results arrive on the main thread and are dropped once the view is detached.
 */
public class OrganizationDetailPresenter extends BasePresenter<OrganizationDetailContract.View> {

    public OrganizationDetailPresenter(OrganizationDetailContract.View view) {
        this.view = view;
    }

    /**
     * currentLocation and cityCode are sent as given. An institution without coordinates hides
     * the map entry.
     */
    public void getInstitutionDetail(String userId, int institutionId, String currentLocation, String cityCode) {
        OnlineSchoolApi.getInstance().getInstitutionDetail(userId, "" + institutionId, currentLocation, cityCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (view == null) {
                        return;
                    }
                    // flag 1 with a detail is success; anything else shows the server's msg.
                    if (bean != null && bean.flag == 1 && bean.institutionDetailVo != null) {
                        view.onDataLoaded(bean.institutionDetailVo);
                        if (TextUtils.isEmpty(bean.institutionDetailVo.latitude) || TextUtils.isEmpty(bean.institutionDetailVo.longitude)) {
                            view.hideMapEntry();
                        }
                    } else {
                        view.onDetailFailed(bean != null && bean.msg != null ? bean.msg : "");
                    }
                }, e -> {
                    e.printStackTrace();
                    if (view == null) {
                        return;
                    }
                    view.onDetailFailed("网络异常，请检查网络");
                });
    }

    public void changeGuessLike(int institutionId) {
        OnlineSchoolApi.getInstance().getGuessYouLike(institutionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (view == null || bean == null) {
                        return;
                    }
                    if (bean.flag == 1) {
                        view.onGuessLikeLoaded(bean.guessLikeList);
                    } else {
                        view.showError(bean.msg);
                    }
                }, e -> {
                    e.printStackTrace();
                    if (view == null) {
                        return;
                    }
                    view.showError("网络异常，请检查网络");
                });
    }

    /**
     * The views of the liked row go back to the view with the server's message.
     */
    public void thumbComment(int commentId, String userId, ImageView zanIcon, TextView likeCount, View likeLayout) {
        OnlineSchoolApi.getInstance().likeComment(commentId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (view == null || bean == null) {
                        return;
                    }
                    if (bean.flag == 1) {
                        view.onCommentLiked(bean.msg, zanIcon, likeCount, likeLayout);
                    } else {
                        view.showError(bean.msg);
                    }
                }, e -> {
                    e.printStackTrace();
                    if (view == null) {
                        return;
                    }
                    view.showError("网络异常，请检查网络");
                });
    }

    /**
     * Collect type 0 is an institution. The server toggles the collection; successMessage is
     * what the view shows for it.
     */
    public void collectInstitution(int institutionId, String userId, String successMessage) {
        OnlineSchoolApi.getInstance().collectRelation(0, institutionId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (view == null || bean == null) {
                        return;
                    }
                    if (bean.flag == 1) {
                        view.showMessage(successMessage);
                        view.onCollectSuccess(successMessage);
                    } else {
                        view.onCollectFailed(bean.msg);
                    }
                }, e -> {
                    e.printStackTrace();
                    if (view == null) {
                        return;
                    }
                    view.onCollectFailed("网络异常，请检查网络");
                });
    }

    /**
     * Books the institution (reservFlag 0) or applies for admission (2). successMessage is shown
     * on success; reserveType names the entry the booking came from.
     */
    public void appoint(int institutionId, int reservFlag, String userId, String mobile, String insName, String successMessage, String reserveType) {
        OnlineSchoolApi.getInstance().reserveCourse(reservFlag, "" + institutionId, insName, mobile, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (view == null || bean == null) {
                        return;
                    }
                    view.showMessage(bean.flag == 1 ? successMessage : bean.msg);
                }, e -> {
                    e.printStackTrace();
                    if (view == null) {
                        return;
                    }
                    view.showMessage("网络异常，请检查网络");
                });
    }
}
