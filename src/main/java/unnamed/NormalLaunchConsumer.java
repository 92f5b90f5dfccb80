package unnamed;

import android.content.Intent;

import com.work.onlineschool.WelcomeActivity;

import io.reactivex.functions.Consumer;

/**
 * Later launches: after the splash, the main page replaces the welcome page.
 */
public final class NormalLaunchConsumer implements Consumer<Long> {
   public final WelcomeActivity activity;

   @Override
   public final void accept(Long it) {
      // MainActivity is named, not linked, until it compiles (see left-out.txt).
      activity.startActivity(new Intent().setClassName(activity, "com.work.onlineschool.MainActivity"));
      activity.finish();
   }

   public NormalLaunchConsumer(WelcomeActivity activity) {
      this.activity = activity;
   }
}
