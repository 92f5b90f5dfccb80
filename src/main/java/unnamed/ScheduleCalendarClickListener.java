package unnamed;

import android.view.View;

import com.work.onlineschool.views.track.ClassScheduleActivity;
import com.work.onlineschool.widget.calendar.WCanlendarView;

public final class ScheduleCalendarClickListener implements View.OnClickListener {
      public final ClassScheduleActivity activity;

      @Override
      public final void onClick(View v) {
          WCanlendarView calendarView = ClassScheduleActivity.getCalendarView(activity);
          // When the view is null, Ebb.f() runs and then throw null raises a NullPointerException.
          // The toggle is skipped.
          if (calendarView == null) {
              Ebb.f();
              throw null;
          } else {
              calendarView.toggle();
          }
      }

      public ScheduleCalendarClickListener(ClassScheduleActivity actv) {
         this.activity = actv;
      }
   }
