package unnamed;

import com.work.onlineschool.MainActivity;
import com.work.onlineschool.WelcomeActivity;

import io.reactivex.functions.Consumer;

/**
 * Later launches: after the splash, the main page replaces the welcome page.
 */
public final class NormalLaunchConsumer implements Consumer<Long> {
   public final WelcomeActivity activity;

   @Override
   public final void accept(Long it) {
      MainActivity.Companion.start(activity);
      activity.finish();
   }

   public NormalLaunchConsumer(WelcomeActivity activity) {
      this.activity = activity;
   }
}
