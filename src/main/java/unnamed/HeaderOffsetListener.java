package unnamed;

import android.support.design.widget.AppBarLayout;
import com.work.onlineschool.views.course.ClassDetailActivity;

/**
 * The course page's app bar moving: the header icons, colour and transparency follow the offset.
 */
public final class HeaderOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final ClassDetailActivity activity;

   @Override
   public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
      ClassDetailActivity.callUpdateHeaderOffset(this.activity, appBarLayout, offset);
   }

   public HeaderOffsetListener(ClassDetailActivity activity) {
      this.activity = activity;
   }
}
