/*
 * Implements Sh.a by cancelling the Timer given at construction when destroy is called; it also
 * keeps the Hh passed in.
 */
package unnamed;

import java.util.Timer;

public class TimerDestroyable implements Sh.a {
    @Override
    public void destroy() {
        timer.cancel();
    }

    public final Timer timer;
    public final Hh owner;

    public TimerDestroyable(Hh owner, Timer timer) {
        this.owner = owner;
        this.timer = timer;
    }

}
