/*
 * Groups the interfaces for a phone-code screen. View2 is the screen side: errors, toasts, loading
 * state, the countdown and send button, code results and action outcomes. Presenter takes binding
 * submissions and code responses and drives those screen calls. Callback reports a verification or
 * a failure message.
 */
package unnamed;

import com.work.onlineschool.bean.PhoneCodeBean;

public class PhoneContract {

    public interface View2 extends BaseView {

        void showError(String msg);

        void showToast(String msg);

        void showLoading();

        void hideLoading();

        void setLoading(boolean visible);

        /**
         * The text and the enabled flag come in one call, so the label and clickability are
         * updated together.
         */
        void setCountdown(String text, boolean enabled);

        void setSendEnabled(boolean enabled);

        void finishPage();

        void showCodeResult(PhoneCodeBean bean);

        void onRegisterSuccess(Object result);

        void onActionDone();

        void onActionResult(String result);

        void onActionFailed(String message);
    }

    public interface Callback {

        /**
         * Takes the same parameters, in the same order, as Presenter.submitBinding.
         */
        void onVerify(String phone, String countryCode, String tenantId, String code, String nickname, boolean withTenant, String sex, String password);

        void onFailure(String msg);
    }

    public interface Presenter {

        void submitBinding(String phone, String countryCode, String tenantId, String code, String nickname, boolean withTenant, String sex, String password);

        void handleCodeResponse(PhoneCodeBean phoneCodeBean);

        void showToast(String message);

        void showMessage(String message);

        void hideLoading();

        void showError(String message);

        void showLoading();

        void setPhone(CharSequence phone);

        void bindAccount(CharSequence account, CharSequence email, CharSequence pwd);

        /**
         * Part of the presenter contract, so each implementation must supply it.
         */
        void release();
    }
}
