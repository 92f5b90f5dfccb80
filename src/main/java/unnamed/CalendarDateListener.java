package unnamed;

import android.widget.CalendarView;

public final class CalendarDateListener implements CalendarView.OnDateChangeListener {
  public final NZa scope;
  public final SuspendHandler handler;

  public CalendarDateListener(NZa scope, SuspendHandler handler) {
    this.scope = scope;
    this.handler = handler;
  }

  @Override
  public final void onSelectedDayChange(CalendarView view, int year, int month, int
          dayOfMonth) {
    // A new block is created per change; CalendarView's zero-based month passes through unchanged.
    Tgb.a(scope, null, new DateChangeBlock(this, view, year, month, dayOfMonth, null), 2, null);
  }
}
