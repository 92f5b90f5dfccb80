/*
 * Runnable that writes a formatted duration into the timer text of the practice dialog held by its
 * PracticeTimerTask.
 */
package unnamed;

import java.util.Date;

public class CountdownTickTask implements Runnable {
  @Override
  public void run() {
    // The duration is endMillis minus endDate's epoch time; e.g. endMillis 65000 and endDate at
    // 5000 give 60000 ms to format.
    long timeDiff = this.endMillis - this.endDate.getTime();
    PracticeDialog.getTimerText(this.holder.dialog).setText(TimeFormatter.formatDuration(timeDiff));
  }
  public CountdownTickTask(PracticeTimerTask holder, long endMillis, Date endDate) {
    this.holder = holder;
    this.endMillis = endMillis;
    this.endDate = endDate;
  }
  public final PracticeTimerTask holder;
  public final long endMillis;
  public final Date endDate;
}
