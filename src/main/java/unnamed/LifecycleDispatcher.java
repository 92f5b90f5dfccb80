/*
 * Fans lifecycle events out to a set of Sz listeners held weakly through a WeakHashMap. onStart,
 * onStop and onDestroy record the state and then call the same method on each listener. b(...)
 * brings a newly added listener up to date. A listener leaves the set through a(...) or once it is
 * garbage-collected.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleDispatcher implements Rz {
    public final Set<Sz> listeners = Collections.newSetFromMap(new WeakHashMap<>());
    public boolean started;
    public boolean destroyed;

    @Override
    public void b(@NonNull Sz listener) {
        this.listeners.add(listener);
        // Bring the new listener up to the current state
        if (this.destroyed) {
            listener.onDestroy();
        } else if (this.started) {
            listener.onStart();
        } else {
            // A listener added before any onStart, or after onStop, receives onStop.
            listener.onStop();
        }
    }

    @Override
    public void a(@NonNull Sz listener) {
        this.listeners.remove(listener);
    }

    public void onStart() {
        this.started = true;
        for (Sz listener : lB.a(this.listeners)) {
            listener.onStart();
        }
    }

    public void onStop() {
        this.started = false;
        for (Sz listener : lB.a(this.listeners)) {
            listener.onStop();
        }
    }

    public void onDestroy() {
        this.destroyed = true;
        for (Sz listener : lB.a(this.listeners)) {
            listener.onDestroy();
        }
    }
}
