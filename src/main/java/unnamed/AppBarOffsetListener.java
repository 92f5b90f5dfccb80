/*
 * Forwards every app bar offset change to ClassDetailActivity2.handleAppBarOffset, together with
 * the activity given at construction.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;

import com.work.onlineschool.views.course.ClassDetailActivity2;
import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final ClassDetailActivity2 activity;

   @Override
   public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
      ClassDetailActivity2 target = this.activity;
      // The Kotlin check throws on a null layout before the activity is reached.
      Intrinsics.checkExpressionValueIsNotNull(appBarLayout, "appBarLayout");
      ClassDetailActivity2.handleAppBarOffset(target, appBarLayout, offset);
   }

   public AppBarOffsetListener(ClassDetailActivity2 activity) {
      this.activity = activity;
   }
}
