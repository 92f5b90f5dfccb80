/*
 * Click listener that opens NewPersonalDetailActivity from the held ClassDetailActivity2, passing
 * 1 to launch; the clicked view is never read, so every view it is attached to behaves the same.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.course.ClassDetailActivity2;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;

public final class ClickToPersonalDetail implements View.OnClickListener {
   public final ClassDetailActivity2 activity;

   @Override
   public final void onClick(View it) {
      NewPersonalDetailActivity.launch(this.activity, 1);
   }

   public ClickToPersonalDetail(ClassDetailActivity2 activity) {
      this.activity = activity;
   }
}
