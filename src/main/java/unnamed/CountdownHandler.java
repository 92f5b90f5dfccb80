/*
 * Treats each message as one countdown tick for a PhoneCodePresenter2: it shows the current count
 * on the view, and when the count is 0 it cancels and clears the timer task, finishes the page and
 * resets the button text. The count and timer task live in the presenter and are reached only
 * through its static accessors; the count is decremented at the end of every tick.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class CountdownHandler extends Handler {
    public final PhoneCodePresenter2 owner;

    public CountdownHandler(PhoneCodePresenter2 owner) {
        this.owner = owner;
    }

    /**
     * The text is built before the decrement, so it shows the value the tick started with: a count
     * of 3 shows "3秒", and the tick that shows "0秒" is also the one that stops the timer and
     * passes true instead of false with "重新发送".
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // 视图为空时不再处理
        if (PhoneCodePresenter2.getVerifyView(this.owner) == null) return;

        ((PhoneContract.View2) PhoneCodePresenter2.getPhoneView(this.owner)).showLoading();
        ((PhoneContract.View2) PhoneCodePresenter2.getCodeView(this.owner)).setCountdown(PhoneCodePresenter2.getCountdown(this.owner) + "秒", false);

        // 倒数结束，取消计时任务
        if (PhoneCodePresenter2.getCountdown(this.owner) == 0) {
            PhoneCodePresenter2.getTimerTask(this.owner).cancel();
            PhoneCodePresenter2.setTimerTask(this.owner, null);
            ((PhoneContract.View2) PhoneCodePresenter2.getPasswordView(this.owner)).finishPage();
            ((PhoneContract.View2) PhoneCodePresenter2.getRegisterView(this.owner)).setCountdown("重新发送", true);
        }

        // Runs on every tick that gets past the view check, including the one where the count was
        // 0.
        PhoneCodePresenter2.decrementCountdown(this.owner);
    }
}
