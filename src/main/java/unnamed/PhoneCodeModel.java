/*
 * Sends the registration's two requests on the io scheduler and handles their replies on the main
 * thread, reporting to PhoneCodePresenter2. getPhoneCode passes a reply with flag 1 to
 * handleCodeResponse and otherwise shows a toast. register caches the token and user details when
 * the flag is "1", then hides the loading view; otherwise it shows the server's message. A network
 * failure in either request ends in a fixed network-error text.
 */
package unnamed;

import com.work.onlineschool.bean.PhoneCodeBean;
import com.work.onlineschool.bean.UserBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The registration's requests for PhoneCodePresenter2: the code to a new number (mobileFlag 0)
 * and the new account. A registered user is cached with their token, as a login does.
 */
public class PhoneCodeModel {
    public final PhoneCodePresenter2 presenter;

    public PhoneCodeModel(PhoneCodePresenter2 presenter) {
        this.presenter = presenter;
    }

    public void getPhoneCode(String phone) {
        // The first argument is empty and the last is 0, the mobileFlag for a number that is not
        // yet registered.
        OnlineSchoolApi.getInstance().getPhoneCode("", phone, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PhoneCodeBean>() {
            @Override
            public void accept(PhoneCodeBean bean) {
                if (bean != null && bean.flag == 1) {
                    presenter.handleCodeResponse(bean);
                } else {
                    presenter.showToast(bean == null ? "获取验证码失败" : bean.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                presenter.showToast("网络异常，请检查网络");
            }
        });
    }

    /**
     * The arguments as PhoneCodePresenter2.submitBinding hands them on; the token is the code the
     * user typed.
     */
    public void register(String phone, String smsCode, String password, String inviteCode, String nickName, boolean agreed, String birthday, String token) {
        // The API takes the password before the SMS code, the reverse of this method's order;
        // nickName, agreed and birthday are not sent.
        OnlineSchoolApi.getInstance().register(phone, password, smsCode, inviteCode, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserBean>() {
            @Override
            public void accept(UserBean userBean) {
                // The register reply's flag is a string, unlike the code reply's int flag, so it
                // is compared with "1".
                if (userBean != null && "1".equals(userBean.flag)) {
                    // The token is saved before the user details, and hideLoading is the only
                    // success signal the presenter receives.
                    DataCacheController.getInstance().saveToken(userBean.result.token);
                    DataCacheController.getInstance().saveUserDetail(userBean.result);
                    presenter.hideLoading();
                } else {
                    presenter.showMessage(userBean == null ? "注册失败" : userBean.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                presenter.showMessage("网络异常，请检查网络");
            }
        });
    }
}
