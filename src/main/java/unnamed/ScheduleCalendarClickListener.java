package unnamed;

import android.view.View;

import com.work.onlineschool.views.track.ClassScheduleActivity;
import com.work.onlineschool.widget.calendar.WCanlendarView;
import kotlin.jvm.internal.Intrinsics;

/**
 * The previous-month button moves the calendar one month back.
 */
public final class ScheduleCalendarClickListener implements View.OnClickListener {
      public final ClassScheduleActivity activity;

      @Override
      public final void onClick(View v) {
          WCanlendarView calendarView = ClassScheduleActivity.getCalendarView(activity);
          // When the view is null, Intrinsics.throwNpe() runs and then throw null raises a NullPointerException.
          if (calendarView == null) {
              Intrinsics.throwNpe();
              throw null;
          } else {
              calendarView.lastMonth();
          }
      }

      public ScheduleCalendarClickListener(ClassScheduleActivity actv) {
         this.activity = actv;
      }
   }
