/*
 * Presenter for a phone login screen that uses an SMS code. It checks the lengths of the phone,
 * password and code to enable buttons or show messages, and forwards login requests to a
 * LoginPresenterImpl helper. It also runs a resend countdown that starts at 60 seconds. A daemon
 * Timer runs CountdownTask, which sends message 1002 to a ResendCountdownHandler once a second.
 * onReset stops the timer and drops both the timer and the task, and static accessors expose the
 * view, the count and the task outside the class.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.work.onlineschool.bean.PhoneCodeBean;
import com.work.onlineschool.bean.UserBean;

import java.util.Timer;
import java.util.TimerTask;

public class VerifyCodePresenter
        extends BasePresenter<CallbackHolder.ScreenCallback>
        implements CallbackHolder.ViewCallback {

    private LoginPresenterImpl model;

    private Timer countdownTimer;
    private CountdownTask countdownTask;
    /**
     * Seconds left in the resend countdown. It is reset to 60 each time a code arrives and lowered
     * by tickCountdown.
     */
    private int countdownSeconds = 60;

    private Handler handler;

    private LoginPresenterImpl helper;

    public VerifyCodePresenter() {
        handler = new ResendCountdownHandler(this);
        helper = new LoginPresenterImpl(this);
    }

    @Override
    public void onTitle(CharSequence phone) {
        // Visible only for a non-empty phone of exactly 11 characters. Only the length is checked
        // here, not the digits.
        if (TextUtils.isEmpty(phone)) {
            view.onVisible(false);
        } else {
            if (phone.length() != 11) {
                view.onVisible(false);
            } else {
                view.onVisible(true);
            }
        }
    }

    @Override
    public void onPhoneCode(PhoneCodeBean bean) {

        // With no view attached, the code result is dropped and no countdown starts.
        if (view == null) {
            return;
        }

        // The timer and task are created lazily and reused until onReset clears them. onReset has
        // to run before the next code arrives, because Timer.schedule rejects a task that is
        // already scheduled.
        if (null == countdownTimer) {
            countdownTimer = new Timer(true);
        }

        if (null == countdownTask) {
            countdownTask = new CountdownTask();
        }

        view.onCountingStart();

        // The first tick fires at once (delay 0), then every 1000 ms. Each tick only posts message
        // 1002 to the handler and never touches the view from the timer thread.
        countdownTimer.schedule(countdownTask, 0, 1000);

        countdownSeconds = 60;
        // The label starts at "60秒" and the state flag is false.
        view.onStateChanged(countdownSeconds + "秒", false);

        view.onPhoneCode(bean);

    }

    @Override
    public void onTextPair(CharSequence phone, CharSequence pwd) {

        // Enabled only when the phone is exactly 11 characters and the password is at least 6. For
        // example, an 11-digit phone with a 5-character password stays disabled.
        if (TextUtils.isEmpty(phone)) {
            view.onEnabled(false);
        } else {
            if (TextUtils.isEmpty(pwd)) {
                view.onEnabled(false);
            } else {
                if (phone.length() != 11) {
                    view.onEnabled(false); // 手机号不是11位
                } else {
                    if (pwd.length() < 6) {
                        view.onEnabled(false); // 密码长度不足6
                    } else {
                        view.onEnabled(true);
                    }
                }
            }
        }

    }
    @Override
    public void onKeyValue(CharSequence phone, CharSequence codeCodeCharSequence) {
        // Enabled only when the code is exactly 6 characters and the phone exactly 11. The phone
        // must be non-null, because its length is read without an empty check.
        if (TextUtils.isEmpty(codeCodeCharSequence)) {
            view.onEnabled(false);
        } else {
            if (phone.length() != 11) {
                view.onEnabled(false); // 手机号不是11位
            } else {
                if (codeCodeCharSequence.length() != 6) {
                    view.onEnabled(false); // 验证码不是6位
                } else {
                    view.onEnabled(true);
                }
            }
        }
    }

    @Override
    public void onMessage(String phoneCodeView) {
        if (view == null) {
            return;
        }
        helper.onFailure(phoneCodeView);
    }

    @Override
    public void onDetails(String phoneCodeView, String pwd, String codeVerify) {
        helper.onSuccess(phoneCodeView, pwd, codeVerify);
    }

    @Override
    public void onNotice(String phoneCodeView, String pwd) {
        // Checks run in order and show only the first failing message: empty phone, PhoneUtils
        // format, empty password, fewer than 6, more than 18. Only a password of 6 to 18
        // characters reaches the helper.
        if (TextUtils.isEmpty(phoneCodeView)) {
            view.showMessage("请输入手机号");
        } else if (!PhoneUtils.isPhoneNumber(phoneCodeView)) {
            view.showMessage("手机号格式不正确");
        } else if (TextUtils.isEmpty(pwd)) {
            view.showMessage("请输入密码");
        } else if (6 > pwd.length()) {
            view.showMessage("密码不能少于6位");
        } else if (18 < pwd.length() || 6 > pwd.length()) {
            view.showMessage("密码由6-18个字符组成");
        } else {
            helper.onCancel(phoneCodeView, pwd);
        }
    }

    @Override
    public void onWarning(String message) {
        final BaseView currentView = this.view;
        if (currentView == null) {
            return;
        }
        ((CallbackHolder.ScreenCallback)this.view).onError(message);
    }

    /**
     * The login succeeded and the user is cached; the screen goes on.
     */
    public void onLoginSuccess(UserBean bean) {
        if (view == null) {
            return;
        }
        view.onLoginSuccess(bean);
    }

    @Override
    public void onReset() {
        if (handler != null) {
            // Removes queued countdown messages, so a tick sent before the reset is not handled
            // after it.
            handler.removeMessages(1002);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        // Nulling both lets onPhoneCode build a new Timer and task, since a cancelled Timer cannot
        // schedule again.
        countdownTimer = null;
        countdownTask = null;
    }

    /**
     * Static accessors for code outside the class. All five view getters return the same field and
     * differ only in name.
     */
    public static CallbackHolder.ScreenCallback getView(VerifyCodePresenter presenter) {
        return presenter.view;
    }

    public static CallbackHolder.ScreenCallback getAttachedView(VerifyCodePresenter presenter) {
        return presenter.view;
    }

    public static CallbackHolder.ScreenCallback getHostView(VerifyCodePresenter presenter) {
        return presenter.view;
    }

    public static CallbackHolder.ScreenCallback getTargetView(VerifyCodePresenter presenter) {
        return presenter.view;
    }

    public static CallbackHolder.ScreenCallback getRootView(VerifyCodePresenter presenter) {
        return presenter.view;
    }

    public static int getCountdownSeconds(VerifyCodePresenter presenter) {
        return presenter.countdownSeconds;
    }

    public static TimerTask getCountdownTask(VerifyCodePresenter presenter) {
        return presenter.countdownTask;
    }

    public static void setCountdownTask(VerifyCodePresenter presenter, CountdownTask task) {
        presenter.countdownTask = task;
    }

    /** Returns the seconds before the tick. */
    public static int tickCountdown(VerifyCodePresenter presenter) {
        // Post-decrement: with 60 left it returns 60 and leaves 59. At 1 it returns 1 and the
        // count becomes 0.
        return presenter.countdownSeconds--;
    }

    /**
     * Inner, non-static class, so run uses the enclosing presenter's handler. It runs on the
     * Timer's daemon thread.
     */
    class CountdownTask extends TimerTask {

        @Override
        public void run() {
            handler.sendEmptyMessage(1002);
        }
    }


}
