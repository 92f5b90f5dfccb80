package unnamed;

import com.easefun.polyv.thirdpart.blankj.utilcode.util.SPUtils;
import com.work.onlineschool.MainActivity;
import com.work.onlineschool.ShowPerActivity;

import io.reactivex.functions.Consumer;

/**
 * The notice was accepted: whatever the user granted, later launches skip the notice, and the
 * main page opens.
 */
public final class ShowPerPermissionListener implements Consumer<Boolean> {
   public final ShowPerClickListener listener;

   @Override
   public final void accept(Boolean granted) {
      ShowPerActivity activity = listener.activity;
      SPUtils.getInstance("firstIn").put("firstIn", 1);
      MainActivity.Companion.start(activity);
      activity.finish();
   }

   public ShowPerPermissionListener(ShowPerClickListener listener) {
      this.listener = listener;
   }
}
