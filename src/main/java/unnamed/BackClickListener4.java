/*
 * Click handler that asks the class detail activity to run its back handling, exactly as if the
 * back key had been pressed.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.course.ClassDetailActivity2;

public final class BackClickListener4 implements View.OnClickListener {
   public final ClassDetailActivity2 activity;

   public BackClickListener4(ClassDetailActivity2 activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.onBackPressed();
   }
}
