/*
 * Turns the three StatusCallback events into network calls: onSuccess logs in with an SMS code,
 * onCancel logs in with a password, and onFailure requests a phone code. Each request runs on the
 * io scheduler and its result is delivered on the Android main thread, where the view gets either
 * the response data or a warning message.
 */
package unnamed;

import android.text.TextUtils;

import com.work.onlineschool.bean.PhoneCodeBean;
import com.work.onlineschool.bean.UserBean;
import com.work.onlineschool.bean.UserDetailBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenterImpl implements CallbackHolder.StatusCallback {
    public VerifyCodePresenter view;

    public LoginPresenterImpl(VerifyCodePresenter loginView) {
        this.view = loginView;
    }

    /**
     * Static accessor so code outside this class can reach the view.
     */
    public static VerifyCodePresenter getView(LoginPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void onSuccess(String status, String phone, String telCode) {
        // The argument order differs from this method's: telCode goes before phone.
        OnlineSchoolApi.getInstance().loginBySmsCode(status, telCode, phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginResultConsumer(this), new NetworkErrorConsumer2(this));
    }

    @Override
    public void onCancel(String phone, String pwd) {
        OnlineSchoolApi.getInstance().loginByPassword(phone, pwd).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserBean>() {
            @Override
            public void accept(UserBean userBean) {
                // Only flag "1" counts as success; a blank nickname is replaced by the mobile
                // number before the token and user detail are cached, so the saved detail already
                // holds that replacement.
                if (userBean != null && userBean.flag.equals("1")) {
                    if (TextUtils.isEmpty(userBean.result.nickName)) {
                        UserDetailBean userDetailBean = userBean.result;
                        userDetailBean.nickName = userDetailBean.mobile;
                    }
                    DataCacheController.getInstance().saveToken(userBean.result.token);
                    DataCacheController.getInstance().saveUserDetail(userBean.result);
                    LoginPresenterImpl.this.view.onLoginSuccess(userBean);
                    return;
                }
                // Flag "0" shows the server's own message; a null bean or any other flag shows a
                // fixed login-failure text.
                if (userBean == null || !userBean.flag.equals("0")) {
                    LoginPresenterImpl.this.view.onWarning("登录失败");
                } else {
                    LoginPresenterImpl.this.view.onWarning(userBean.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                // Any request error gets the same fixed network warning and the throwable itself
                // is dropped.
                LoginPresenterImpl.this.view.onWarning("网络异常，请检查网络");
            }
        });
    }

    @Override
    public void onFailure(String phone) {
        // Requests a code for the phone with an empty string and 1 as the other two arguments.
        OnlineSchoolApi.getInstance().getPhoneCode("", phone, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PhoneCodeBean>() {
            @Override
            public void accept(PhoneCodeBean phoneCodeBean) {
                // Flag 1 passes the whole bean to the view; any other flag shows the bean's msg.
                if (phoneCodeBean != null && phoneCodeBean.flag == 1) {
                    LoginPresenterImpl.this.view.onPhoneCode(phoneCodeBean);
                } else {
                    LoginPresenterImpl.this.view.onWarning(phoneCodeBean.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                LoginPresenterImpl.this.view.onWarning("网络异常，请检查网络");
            }
        });
    }
}
