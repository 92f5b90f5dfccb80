/*
 * Vs.a implementation whose destroy() cancels the stored Timer, discarding any tasks still
 * scheduled on it.
 */
package unnamed;

import java.util.Timer;

public class TimerDestroyable3 implements Vs.a {
    public final Ts owner;
    public final Timer timer;

    public TimerDestroyable3(Ts owner, Timer timer) {
        this.owner = owner;
        this.timer = timer;
    }

    @Override
    public void destroy() {
        this.timer.cancel();
    }
}
