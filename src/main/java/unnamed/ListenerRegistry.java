/*
 * Insertion-ordered set of listeners whose add, remove and contains methods all lock on the
 * registry. Adding a listener that is already present changes nothing.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry {
    public final Set<RegistryListener> listeners = new LinkedHashSet<>();

    public synchronized void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    public synchronized void addListener(RegistryListener listener) {
        listeners.add(listener);
    }

    public synchronized boolean containsListener(RegistryListener listener) {
        return listeners.contains(listener);
    }
}
