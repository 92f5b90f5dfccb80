package unnamed;

import com.work.onlineschool.bean.PhoneCodeBean;

/**
 * What ForgetPwdViewModel reports to the forgotten-password screen: the code's countdown, the
 * send-code result, and which buttons may be tapped.
 */
public class ForgetPwdContract {

    public interface View {
        void onCountingStart();

        void onCountingStop();

        void showError(String error);

        void setSubmitEnabled(boolean isEnabled);

        void showMsgCodeResult(PhoneCodeBean bean);

        /**
         * content replaces the code button's label; enabled says whether it may be tapped.
         */
        void setCodeText(String content, boolean enabled);

        void setCodeEnabled(boolean isEnabled);
    }
}
