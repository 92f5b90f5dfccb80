/*
 * Keyed lookup layer over IterableLinkedMap: a HashMap from key to list node gives findNode
 * constant-time lookup, and putIfAbsent and remove keep that index in step with the linked list.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CacheMap<K, V> extends IterableLinkedMap<K, V> {
    /**
     * Must hold exactly the keys that are in the list, so insert and removal here update both.
     */
    public HashMap<K, IterableLinkedMap.Node<K, V>> entries = new HashMap<>();

    @Override
    public IterableLinkedMap.Node<K, V> findNode(K key) {
        return this.entries.get(key);
    }

    @Override
    public V putIfAbsent(@NonNull K key, @NonNull V v) {
        // An existing value is returned and left in place; otherwise a new node is appended
        // through pushNewest, indexed, and null is returned.
        IterableLinkedMap.Node<K, V> findNode = findNode(key);
        if (findNode != null) {
            return findNode.value;
        }
        this.entries.put(key, pushNewest(key, v));
        return null;
    }

    public boolean contains(K key) {
        return this.entries.containsKey(key);
    }

    @Override
    public V remove(@NonNull K key) {
        V remove = super.remove(key);
        this.entries.remove(key);
        return remove;
    }

    public Map.Entry<K, V> getEntry(K key) {
        // Returns the prev link of the key's node, or null when the key is not indexed.
        return contains(key) ? this.entries.get(key).prev : null;
    }
}
