/*
 * Handle whose destroy cancels the held Timer, dropping any tasks still scheduled on it; a
 * repeated cancel has no further effect.
 */
package unnamed;

import java.util.Timer;

public class TimerDestroyable2 implements On.Handle {

    public final SocketClient owner;
    public final Timer timer;

    public TimerDestroyable2(SocketClient owner, Timer timer) {
        this.owner = owner;
        this.timer = timer;
    }

    @Override
    public void destroy() {
        timer.cancel();
    }
}
