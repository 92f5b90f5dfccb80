/*
 * Click handler whose only action is posting a FinishAppEvent on the default EventBus, so the
 * event's subscribers do the closing.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.ShowPerActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * "不同意": the notice is refused and the app closes.
 */
public final class NoAgreementClickListener implements View.OnClickListener {
   public final ShowPerActivity activity;

   @Override
   public final void onClick(View it) {
      EventBus.getDefault().post(new FinishAppEvent());
   }

   public NoAgreementClickListener(ShowPerActivity activity) {
      this.activity = activity;
   }
}
