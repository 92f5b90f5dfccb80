package unnamed;

import android.text.TextUtils;

import com.work.onlineschool.bean.UserBean;
import io.reactivex.functions.Consumer;

/**
 * The SMS-code login's reply: flag "1" caches the token and the user (a blank nickName falls back
 * to the mobile number) and tells the presenter; flag "0" passes the server's msg on, anything
 * else a generic failure.
 */
public class LoginResultConsumer implements Consumer<UserBean> {
    public final LoginPresenterImpl presenter;

    public LoginResultConsumer(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UserBean userBean) {
        if (userBean != null && "1".equals(userBean.flag)) {
            if (TextUtils.isEmpty(userBean.result.nickName)) {
                userBean.result.nickName = userBean.result.mobile;
            }
            DataCacheController.getInstance().saveToken(userBean.result.token);
            DataCacheController.getInstance().saveUserDetail(userBean.result);
            LoginPresenterImpl.getView(presenter).onLoginSuccess(userBean);
        } else if (userBean != null && "0".equals(userBean.flag)) {
            LoginPresenterImpl.getView(presenter).onWarning(userBean.msg);
        } else {
            LoginPresenterImpl.getView(presenter).onWarning("登录失败");
        }
    }
}
