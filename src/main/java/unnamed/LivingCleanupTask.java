/*
 * Runnable that winds down a practice session in the document live activity: it hides the
 * keyboard, requests practice statistics for the session id, dismisses that session's practice
 * dialogs, and cancels the activity's polling TimerTask and Timer.
 */
package unnamed;

import android.support.constraint.ConstraintLayout;

import com.bokecc.sdk.mobile.live.DWLive;
import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

import java.util.Timer;
import java.util.TimerTask;

public final class LivingCleanupTask implements Runnable {
   public LivingCleanupTask(CCDocLivingActivity activity, String sessionId) {
      this.activity = activity;
      this.sessionId = sessionId;
   }

   @Override
   public final void run() {
      InputMethodUtils.hideKeyboard(this.activity, (ConstraintLayout)this.activity.getCachedView(R.id.rootView));
      // Statistics are requested before the session's dialogs are dismissed.
      DWLive.getInstance().getPracticeStatis(this.sessionId);
      PracticeDialogManager manager = CCDocLivingActivity.getChatHelper(this.activity);
      // The helper, task and timer can each be null, so every step is guarded and skipped on its
      // own.
      if (manager != null) {
         manager.dismissPracticeDialogs(this.sessionId);
      }

      TimerTask task = CCDocLivingActivity.getPollTask(this.activity);
      if (task != null) {
         // The task is cancelled before its Timer; Timer.cancel also drops any tasks still
         // scheduled on it.
         task.cancel();
      }

      Timer timer = CCDocLivingActivity.getPollTimer(this.activity);
      if (timer != null) {
         timer.cancel();
      }

   }

   public final CCDocLivingActivity activity;
   public final String sessionId;
}
