package unnamed;

import android.view.View;

import com.work.onlineschool.views.home.choose.ChooseCourseActivity;

public final class ChooseCourseClickListener implements View.OnClickListener {
   public final ChooseCourseActivity activity;

   @Override
   public final void onClick(View view) {
      // The reset button clears the drawer's choices; the list reloads when OK applies them.
      this.activity.resetFilters();
   }

   public ChooseCourseClickListener(ChooseCourseActivity activity) {
      this.activity = activity;
   }
}
