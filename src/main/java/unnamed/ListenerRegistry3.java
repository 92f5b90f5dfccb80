/*
 * Adding and reading both synchronize on the registry. getListeners returns the live list itself,
 * so iterating it happens outside that lock.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry3 {
    public final List<Kv> listeners = new ArrayList<>();

    @NonNull
    public synchronized List<Kv> getListeners() {
        return this.listeners;
    }

    public synchronized void addListener(@NonNull Kv listener) {
        this.listeners.add(listener);
    }
}
