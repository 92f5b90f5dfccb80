/*
 * Turns each calendar date change into a coroutine launched in GlobalScope on the stored context,
 * handing the view and the picked date to a DateChangeBlock. The block gets this listener, so it
 * can reach handler.
 */
package unnamed;

import android.widget.CalendarView;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class CalendarDateListener implements CalendarView.OnDateChangeListener {
  public final CoroutineContext scope;
  public final SuspendHandler handler;

  public CalendarDateListener(CoroutineContext scope, SuspendHandler handler) {
    this.scope = scope;
    this.handler = handler;
  }

  @Override
  public final void onSelectedDayChange(CalendarView view, int year, int month, int
          dayOfMonth) {
    // The month CalendarView passes is zero-based, and it is forwarded unchanged. GlobalScope ties
    // the job to no lifecycle, so it is not cancelled when the view goes away.
    BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, new DateChangeBlock(this, view, year, month, dayOfMonth, null));
  }
}
