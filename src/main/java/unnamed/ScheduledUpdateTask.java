/*
 * Computes a delay from the host and either resets the due time or reschedules itself on the
 * host's scheduler, posting handler messages as needed.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class ScheduledUpdateTask extends Sxb {
  public ScheduledUpdateTask(xxb host) {
    super(host);
  }

  @Override
  public void a() {
    long delay = a.g.a(a.f);
    if (delay < 0) {
      a.c = Long.MIN_VALUE;
      a.b = false;
    } else {
      a.c = SystemClock.uptimeMillis() + delay;
      if (a.isVisible() && a.b && !a.l) {
        a.a.remove(this);
        a.p = a.a.schedule(this, delay, TimeUnit.MILLISECONDS);
      }

      // On the last frame, post a message when listeners are registered.
      if (!a.h.isEmpty() && a.e() == a.g.k() - 1) {
        a.m.sendEmptyMessageAtTime(a.f(), a.c);
      }
    }

    // Message -1 is posted for time 0, so it is delivered at once, and only when none is already
    // pending, which avoids duplicates.
    if (a.isVisible() && !a.m.hasMessages(-1)) {
      a.m.sendEmptyMessageAtTime(-1, 0);
    }
  }
}
