/*
 * Presenter for the profile-editing screen. It fetches areas and profile details and saves edits
 * through OnlineSchoolApi, and reports each result to the ProfileEditPresenter view it was built
 * with. The three network calls share one shape: an RxJava chain on OnlineSchoolApi.getInstance()
 * with a success consumer that checks the response and an error consumer that shows a message.
 * Avatar upload goes to ImageUploader with a ResponseCallback built on this presenter. loadYears,
 * loadCities, loadProvinces and onCodeResult make no request and only call a view method with
 * null.
 */
package unnamed;

import com.work.onlineschool.bean.AreaBean;
import com.work.onlineschool.bean.InproveInfoBean;
import com.work.onlineschool.bean.SuccessBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

/**
 * Every request subscribes on Schedulers.io() and observes on the Android main thread, so view calls
 * happen on the UI thread.
 */
public class AreaPresenterImpl implements AreaContract.AreaPresenter {

    /**
     * Receives every callback from this presenter; it can also be read from outside through the
     * static getView.
     */
    public ProfileEditPresenter view;

    public AreaPresenterImpl(ProfileEditPresenter view) {
        this.view = view;
    }

    /**
     * Static accessor for a presenter's view; a null presenter throws NullPointerException.
     */
    public static ProfileEditPresenter getView(AreaPresenterImpl presenter) {
        return presenter.view;
    }

    /**
     * parentAreaId is sent as a decimal string together with the fixed type "EDU_SCHOOL", e.g. 310
     * becomes "310".
     */
    @Override
    public void loadAreas(int parentAreaId) {
        OnlineSchoolApi.getInstance()
                .getAreas("EDU_SCHOOL", parentAreaId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<AreaBean>() {
                            @Override
                            public void accept(AreaBean o) {
                                // A null body is reported as a network error and not passed on, so
                                // onAreasLoaded is never called for a null AreaBean.
                                if (o == null) {
                                    view.showMessage("网络异常");
                                } else {
                                    view.onAreasLoaded(o.getAreaData());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Failures are printed and then shown through showMessage, the
                                // same channel as a null body, but with a message that asks the
                                // user to check the network.
                                throwable.printStackTrace();
                                view.showMessage("网络异常，请检查网络");
                            }
                        });
    }

    @Override
    public void uploadAvatar(String filePath) {
        // filePath is passed on unchanged, and the ResponseCallback is given this presenter so
        // that it can reach the presenter's methods.
        ImageUploader.uploadAvatar(filePath, new ResponseCallback(this));
    }

    /**
     * Token expiry leaves the view untouched.
     */
    @Override
    public void onTokenExpired(String errorMsg) {
        // ignore
    }

    /**
     * errorCode is not inspected, so every code leads to onResult(null).
     */
    @Override
    public void onCodeResult(int errorCode) {
        view.onResult(null);
    }

    @Override
    public void loadImproveInfo(String studentId, String userId) {
        OnlineSchoolApi.getInstance()
                .getImproveInfo(studentId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<InproveInfoBean>() {
                            @Override
                            public void accept(InproveInfoBean o) {
                                // Only a null body counts as failure here. Unlike
                                // updateUserDetail, no flag is checked, so any non-null
                                // InproveInfoBean reaches onCheckSuccess.
                                if (o != null) {
                                    view.onCheckSuccess(o);

                                } else {
                                    view.showMessage("网络异常");

                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Errors here go to showNetworkError instead of showMessage, and
                                // the throwable is not printed.
                                view.showNetworkError("网络异常，请检查网络");
                            }
                        });
    }

    /**
     * The seventeen strings are forwarded in the same order to OnlineSchoolApi.updateUserDetail,
     * so any reordering of this parameter list must be mirrored in that call.
     */
    @Override
    public void updateUserDetail(String userId,  String nickName,
                            String sex, String birthday, String name, String eduArea, String eduSchool,
                            String eduStep, String eduYear, String mobile,
                            String emergencyContact, String emergencyContactPhone, String headUrl, String stuId,
                            String eduClass, String province, String city) {
        OnlineSchoolApi.getInstance()
                .updateUserDetail(userId,  nickName, sex,
                        birthday, name,eduArea, eduSchool, eduStep, eduYear,
                         mobile, emergencyContact, emergencyContactPhone, headUrl, stuId, eduClass, province,city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<SuccessBean>() {
                            @Override
                            public void accept(SuccessBean o) {
                                // Success needs both a body and flag == 1. A body with flag 0 or 2
                                // shows the request-failed message, the same as a null body.
                                if (o != null && o.flag == 1) {
                                    view.onSubmitSuccess(o);

                                } else {
                                    view.showMessage("请求失败");
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.showMessage("网络异常，请检查网络");
                            }
                        });
    }

    /**
     * Makes no request: the three ids are ignored and onSelectDone receives null.
     */
    @Override
    public void loadYears(int level, int selectedId, int parentId) {
        view.onSelectDone(null);
    }

    /**
     * Makes no request: onSelectError receives null whatever provinceId and zipCode are.
     */
    @Override
    public void loadCities(int provinceId, int zipCode) {
        view.onSelectError(null);
    }

    @Override
    public void loadProvinces() {
        // Reports null to onResult, the same as onCodeResult.
        view.onResult(null);
    }
}
