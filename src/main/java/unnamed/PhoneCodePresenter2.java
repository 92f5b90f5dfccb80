/*
 * Presenter for a phone code and registration form: it checks phone, code and password input, asks
 * PhoneCodeModel to send a code or register, and runs a 60-second countdown. After a code
 * response, a daemon Timer runs CountdownTask every 1000 ms, and each run only posts message 1002
 * to the handler. The static accessors at the end let other classes read the view and the
 * countdown and lower it. release stops the ticks by cancelling the timer, the task and any queued
 * messages.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.work.onlineschool.bean.PhoneCodeBean;

import java.util.Timer;
import java.util.TimerTask;

public class PhoneCodePresenter2 extends BasePresenter<PhoneContract.View2> implements
        PhoneContract.Presenter {
    /**
     * Created lazily in handleCodeResponse and set back to null by release, so a later response
     * builds a new one.
     */
    public Timer timer;

    /**
     * Kept in its own field because a TimerTask can be scheduled only once; both release and the
     * retry path replace it.
     */
    public CountdownTask timerTask;

    /**
     * Seconds left: handleCodeResponse resets it to 60 and each decrementCountdown call lowers it
     * by one.
     */
    public int countdown = 60;

    public Handler handler = new CountdownHandler(this);

    /**
     * Carries out the getPhoneCode request from showError and the register request from
     * submitBinding.
     */
    public PhoneCodeModel request = new PhoneCodeModel(this);

    @Override
    public void release() {
        // Removing queued 1002 messages stops a tick that was already posted from arriving after
        // release, and cancelling the timer and task stops new ones.
        if (handler != null) {
            handler.removeMessages(1002);
        }
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        // Nulling both lets handleCodeResponse build a fresh pair, since a cancelled Timer cannot
        // schedule again.
        timer = null;
        timerTask = null;
    }

    @Override
    public void showToast(String message) {
        if (view == null) {
            return;
        }
        // Messages here go to view.showError, while showMessage below sends its text to
        // view.showToast.
        view.showError(message);
    }

    @Override
    public void showLoading() {
        if (view == null) {
            return;
        }
        view.showLoading();
    }

    @Override
    public void hideLoading() {
        if (view == null) {
            return;
        }
        view.hideLoading();
    }

    @Override
    public void showMessage(String message) {
        if (view == null) {
            return;
        }
        view.showToast(message);
    }

    @Override
    public void bindAccount(CharSequence phone, CharSequence code,
                            CharSequence password) {
        if (view == null) {
            return;
        }
        // Loading is set true only when the phone has exactly 11 characters, the code has at least
        // 6 and the password at least 6. Every other case sets it false.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            if (!TextUtils.isEmpty(code) && code.length() >= 6) {
                // With an 11-character phone and a 6-character code, a 5-character password such
                // as abc12 still leads to false.
                if (!TextUtils.isEmpty(password) && password.length() >= 6) {
                    view.setLoading(true);
                } else {
                    view.setLoading(false);
                }
            } else {
                view.setLoading(false);
            }
        } else {
            view.setLoading(false);
        }
    }

    @Override
    public void setPhone(CharSequence phone) {
        if (view == null) {
            return;
        }
        // Only a phone of exactly 11 characters enables sending. Other lengths call
        // setLoading(false) and disable sending.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            view.setSendEnabled(true);
        } else {
            view.setLoading(false);
            view.setSendEnabled(false);
        }
    }

    @Override
    public void submitBinding(String mPhoneNum, String mVerifyCode,
                              String password,
                              String recommendPerson,
                              String nickName,
                              boolean isSex,
                              String birthday,
                              String token) {
        // The checks run in order and stop at the first failure with one toast, so register is
        // reached only when every check passes.
        if (TextUtils.isEmpty(mPhoneNum)) {
            view.showToast("请输入手机号");
            return;
        }
        if (!PhoneUtils.isPhoneNumber(mPhoneNum)) {
            view.showToast("手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(mVerifyCode)) {
            view.showToast("请输入验证码");
            return;
        }
        if (mVerifyCode.length() != 6) {
            view.showToast("请输入6位验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.showToast("请输入密码");
            return;
        }
        if (6 > password.length()) {
            view.showToast("密码不能少于6位");
            return;
        }
        // Upper bound: a 19-character password fails here with the 6-18 message, while one of
        // exactly 18 passes.
        if (18 < password.length() || 6 > password.length()) {
            view.showToast("密码由6-18个字符组成");
            return;
        }
        // The token has to be non-empty before register is called.
        if (TextUtils.isEmpty(token)) {
            view.showToast("请获取验证码");
            return;
        }

        request.register(mPhoneNum, mVerifyCode, password,recommendPerson,nickName,isSex,birthday,token);
    }

    @Override
    public void showError(String phone) {
        // A code is requested only for a non-empty phone that passes PhoneUtils.isPhoneNumber.
        if (TextUtils.isEmpty(phone)) {
            view.showError("请输入手机号");
        } else if (!PhoneUtils.isPhoneNumber(phone)) {
            view.showError("手机号格式不正确");
        } else {
            request.getPhoneCode(phone);
        }
    }


    @Override
    public void handleCodeResponse(PhoneCodeBean bean) {
        if (view == null) {
            return;
        }
        // The timer and task are missing on the first response and after release has nulled them.
        if (timer == null) {
            timer = new Timer(true);
        }
        if (timerTask == null) {
            timerTask = new CountdownTask();
        }
        // java.util.Timer throws when the task was already scheduled or the timer was cancelled. The
        // old ones are cancelled and a fresh timer and task created so a repeated request restarts the ticks.
        try {
            timer.schedule(timerTask, 0, 1000);
        } catch (Exception e) {
            timer.cancel();
            timerTask.cancel();
            timer = new Timer(true);
            timerTask = new CountdownTask();
            timer.schedule(timerTask, 0, 1000);
        }
        // Resetting after scheduling means the view shows 60秒 at once, with false as the second
        // argument.
        countdown = 60;
        view.setCountdown(countdown + "秒", false);
        view.showCodeResult(bean);
    }

    /**
     * Each of these five getters returns the same view field; only the name differs.
     */
    public static PhoneContract.View2 getVerifyView(PhoneCodePresenter2 presenter) {
        return presenter.view;
    }

    public static PhoneContract.View2 getPhoneView(PhoneCodePresenter2 presenter) {
        return presenter.view;
    }

    public static PhoneContract.View2 getCodeView(PhoneCodePresenter2 presenter) {
        return presenter.view;
    }

    public static PhoneContract.View2 getPasswordView(PhoneCodePresenter2 presenter) {
        return presenter.view;
    }

    public static PhoneContract.View2 getRegisterView(PhoneCodePresenter2 presenter) {
        return presenter.view;
    }

    public static int getCountdown(PhoneCodePresenter2 presenter) {
        return presenter.countdown;
    }

    public static TimerTask getTimerTask(PhoneCodePresenter2 presenter) {
        return presenter.timerTask;
    }

    /**
     * Setting the field does not schedule the task; handleCodeResponse schedules whatever the
     * field holds when it runs.
     */
    public static void setTimerTask(PhoneCodePresenter2 presenter, CountdownTask task) {
        presenter.timerTask = task;
    }

    /** Returns the seconds before the tick. */
    public static int decrementCountdown(PhoneCodePresenter2 presenter) {
        // Post-decrement: with countdown at 60 this returns 60 and leaves 59.
        return presenter.countdown--;
    }

    // 每秒通知 handler 刷新倒计时
    class CountdownTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer's own background thread, so it only posts a message and touches no
            // view.
            handler.sendEmptyMessage(1002);
        }

    }
}
