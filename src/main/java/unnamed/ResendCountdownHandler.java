/*
 * Handler that performs one countdown step per message for the resend button. Each message tells
 * the view that counting is running and shows the remaining seconds. When the count is zero, it
 * cancels and clears the countdown task, stops counting and restores the resend label. It then
 * ticks the countdown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * "重新发送"文案的倒计时Handler
 */
public class ResendCountdownHandler extends Handler {

  public final VerifyCodePresenter owner;

  public ResendCountdownHandler(VerifyCodePresenter owner) {
    this.owner = owner;
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // With no view attached, nothing is shown and the countdown does not tick.
    if (VerifyCodePresenter.getView(owner) == null) {
      return;
    }

    //更新验证码按钮的文字信息
    ((CallbackHolder.ScreenCallback) VerifyCodePresenter.getAttachedView(owner)).onCountingStart();
    ((CallbackHolder.ScreenCallback) VerifyCodePresenter.getHostView(owner)).onStateChanged(VerifyCodePresenter.getCountdownSeconds(owner) + "秒", false);

    // At zero, the task is cancelled and nulled, counting stops and the resend label is shown with
    // flag true, where earlier ticks showed the seconds with flag false.
    if (VerifyCodePresenter.getCountdownSeconds(owner) == 0) {
      VerifyCodePresenter.getCountdownTask(owner).cancel();
      VerifyCodePresenter.setCountdownTask(owner, null);
      ((CallbackHolder.ScreenCallback) VerifyCodePresenter.getTargetView(owner)).onCountingStop();
      ((CallbackHolder.ScreenCallback) VerifyCodePresenter.getRootView(owner)).onStateChanged("重新发送", true);
    }

    //倒计时信息更新
    VerifyCodePresenter.tickCountdown(owner);
  }
}
