package unnamed;

import com.work.onlineschool.ShowPerActivity;
import com.work.onlineschool.WelcomeActivity;

import io.reactivex.functions.Consumer;

/**
 * First launch: after the splash, the permission notice replaces the welcome page.
 */
public final class FirstLaunchConsumer implements Consumer<Long> {
   public final WelcomeActivity activity;

   @Override
   public final void accept(Long it) {
      ShowPerActivity.Companion.start(activity);
      activity.finish();
   }

   public FirstLaunchConsumer(WelcomeActivity activity) {
      this.activity = activity;
   }
}
