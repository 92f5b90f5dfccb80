/*
 * Insertion-ordered map kept as a doubly linked list of Node entries with linear key lookup, built
 * so entries can be removed while iterating. Every iterator it hands out is registered in a
 * weak-keyed map of removal listeners. remove notifies each listener before unlinking the node, so
 * iterators can step past the removed node while its prev and next links are still intact.
 * Ascending and descending iterators walk between start and end nodes captured at creation, while
 * the iterator with additions follows live links and so also reaches entries put after it was
 * created.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import java.util.Iterator;
import java.util.Map.Entry;
import java.util.WeakHashMap;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class IterableLinkedMap<K, V> implements Iterable<Entry<K, V>> {

    public Node<K, V> head = null;
    public Node<K, V> tail = null;
    /**
     * Weak keys let iterators the caller no longer references drop out without an explicit
     * unregister.
     */
    public WeakHashMap<NodeRemovalListener<K, V>, Boolean> iteratorListeners = new WeakHashMap<>();
    public int size = 0;

    /**
     * Appends at the tail without looking for an existing key, so putting one key twice leaves two
     * nodes, and get and remove find the one nearer the head.
     */
    public Node<K, V> put(@NonNull K key, @NonNull V v) {
        Node<K, V> newNode = new Node<>(key, v);
        ++size;

        // A null tail marks an empty list; the first node becomes both head and tail.
        if (tail == null) {
            head = newNode;
            tail = head;
            return newNode;
        }

        tail.next = newNode;
        newNode.prev = tail;
        tail = newNode;
        return newNode;
    }

    /**
     * With the key present this returns its value and changes nothing; otherwise it appends and
     * returns null.
     */
    public V putIfAbsent(@NonNull K key, @NonNull V v) {
        Entry<K, V> entry = get(key);
        if (entry != null) {
            return entry.getValue();
        }
        put(key, v);
        return null;
    }

    public V remove(@NonNull K key) {
        // 查找键值对的节点
        Node<K, V> toRemove = get(key);

        if (toRemove == null) {
            return null;
        }
        // 元素数量减一
        --size;

        // Listeners are notified before the links are cut, because they move their cursors through
        // the removed node's prev and next.
        if (!iteratorListeners.isEmpty()) {
            for (NodeRemovalListener<K, V> iter : iteratorListeners.keySet()) {
                iter.onNodeRemoved(toRemove);
            }
        }
        // 从双向链表中移除
        if (toRemove.prev != null) {
            toRemove.prev.next = toRemove.next;
        } else {
            // No predecessor means the node was the head, so head moves to its successor, or to
            // null if it was the only node.
            head = toRemove.next;
        }
        if (toRemove.next != null) {
            toRemove.next.prev = toRemove.prev;
        } else {
            // Likewise a missing successor marks the tail; removing the last node leaves both head
            // and tail null.
            tail = toRemove.prev;
        }

        // Clearing the links leaves the detached node with no path back into the list.
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    /**
     * Scans from the head with key.equals and returns the first matching node, or null when no key
     * matches or the map is empty.
     */
    public Node<K, V> get(K k) {
        Node<K, V> currentNode = head;

        while (currentNode != null) {
            if (currentNode.key.equals(k)) {
                break;
            }
            currentNode = currentNode.next;
        }

        return currentNode;
    }

    @Override
    @NonNull
    public Iterator<Entry<K, V>> iterator() {
        AscendingIterator<K, V> iterator = new  AscendingIterator<>(head, tail);
        // Registration lets remove adjust this iterator's cursor; the weak key ends it once the
        // caller drops the iterator.
        iteratorListeners.put(iterator, false);
        return iterator;
    }

    public Iterator<Entry<K, V>> descendingIterator() {
        // Starts at the tail and stops after the head, moving through prev links.
        DescendingIterator<K, V> iterator = new DescendingIterator<>(tail, head);
        iteratorListeners.put(iterator, false);
        return iterator;
    }

    /**
     * This iterator starts before the head and reads links live, so entries appended during
     * iteration are still visited.
     */
    public IterableLinkedMap<K, V>.ListenerIterator iteratorWithAdditions() {
        ListenerIterator iterator = new ListenerIterator();
        iteratorListeners.put(iterator, false);
        return iterator;
    }

    /**
     * The head is the earliest inserted entry still present, or null when the map is empty.
     */
    public Entry<K, V> eldest() {
        return head;
    }

    public Entry<K, V> newest() {
        return tail;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof IterableLinkedMap)) {
            return false;
        }

        IterableLinkedMap map = (IterableLinkedMap) obj;

        // Differing sizes fail without a walk; equal maps need the same entries in the same order,
        // each compared by key and value.
        if (size() != map.size()) {
            return false;
        }

        Iterator<Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();

            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }

        // Equal only when both walks run out together after every pair matched.
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    public int size() {
        return size;
    }

    @Override
    public String toString() {
        // For example, entries a=1 then b=2 give "[a=1, b=2]", and an empty map gives "[]".
        StringBuilder builder = new StringBuilder();
        builder.append("[");

        Iterator<Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            builder.append(i.next().toString());
            if (i.hasNext()) {
                builder.append(", ");
            }
        }

        builder.append("]");
        return builder.toString();
    }

    /**
     * 实现 Map.Entry 接口的双向链表节点的类
     */
    static class Node<K, V> implements Entry<K,V> {

        @NonNull
        public final K key;
        @NonNull
        public final V value;
        // 前节点
        public Node<K, V> prev;
        // 后节点
        public Node<K, V> next;

        public Node(@NonNull K key, @NonNull V value) {
            this.key = key;
            this.value = value;
        }

        @NonNull
        @Override
        public K getKey() {
            return key;
        }

        @NonNull
        @Override
        public V getValue() {
            return value;
        }

        /**
         * Entries cannot be changed in place; a new value needs a remove and a put.
         */
        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }

            // 类型检查
            if (!(obj instanceof Node)) {
                return false;
            }

            Node<K, V> entry = (Node) obj;
            //key 和 value的比较
            return key.equals(entry.key) && value.equals(entry.value);
        }
    }

    /**
     * Walks from a start node to an end node, both included, using backward to advance and forward
     * to pull the end toward the start when the end node is removed. Each subclass decides which
     * link each of those follows.
     */
    private static abstract class BaseNodeIterator <K, V> implements Iterator<Entry<K, V>>,  NodeRemovalListener<K, V> {

        public Node<K, V> nextNode;
        public Node<K, V> end;

        public BaseNodeIterator(Node<K, V> start, Node<K, V> finish) {
            end = finish;
            nextNode = start;
        }

        @Override
        public boolean hasNext() {
            return nextNode != null;
        }

        @Override
        public Entry<K, V> next() {
            // The successor is computed before returning, so the caller may remove the returned
            // node without disturbing the walk; past the end this returns null instead of
            // throwing.
            Node<K, V> node = nextNode;
            nextNode = computeNext();
            return node;
        }

        private Node<K, V> computeNext() {
            // Stops on reaching the end node, or when end was cleared because the range emptied.
            // Ascending over a, b, c: a is returned with b next, then b with c next, then c with
            // null next.
            if (nextNode == end || end == null) {
                return null;
            }

            return backward(nextNode);
        }

        @Override
        public void onNodeRemoved(@NonNull Node<K, V> node) {
            // A removed node that is both the end and the next to return empties the range, so
            // both cursors are cleared.
            if (end == node && node == nextNode) {
                nextNode = null;
                end = null;
            }

            // Otherwise a removed end is replaced by its neighbour toward the start, so the walk
            // still stops inside the list.
            if (end == node) {
                // 更新结束节点
                end = forward(end);
            }
            // Runs after the end update, so computeNext compares against the new end. With a, b, c
            // ascending and b next, removing b makes c next through b's still-intact next link.
            if (nextNode == node) {
                // 更新接下来的节点
                nextNode = computeNext();
            }
        }

        public abstract Node<K, V> forward(Node<K, V> node);

        public abstract Node<K, V> backward(Node<K, V> node);
    }
    /**
     * Head to tail: backward follows next, and forward follows prev.
     */
    static class AscendingIterator<K, V> extends BaseNodeIterator<K, V> {

        public AscendingIterator(Node<K, V> start, Node<K, V> finish) {
            super(start, finish);
        }

        @Override
        public Node<K, V> forward(Node<K, V> curr) {
            return curr.prev;
        }

        @Override
        public Node<K, V> backward(Node<K, V> curr) {
            return curr.next;
        }
    }

    /**
     * Tail to head: backward follows prev, and forward follows next.
     */
    private static class DescendingIterator<K, V> extends BaseNodeIterator<K, V> {

        public DescendingIterator(Node<K, V> start, Node<K, V> finish) {
            super(start, finish);
        }

        @Override
        public Node<K, V> forward(Node<K, V> curr) {
            return curr.next;
        }

        @Override
        public Node<K, V> backward(Node<K, V> curr) {
            return curr.prev;
        }
    }

    /**
     * current is the last node returned, and beforeStart marks that nothing has been returned yet,
     * or that the cursor fell back before the head.
     */
    private class ListenerIterator implements Iterator<Entry<K, V>>, NodeRemovalListener<K, V> {
        public Node<K, V> current;
        public boolean beforeStart = true;

        public ListenerIterator() {
        }

        @Override
        public void onNodeRemoved(@NonNull Node<K, V> entry) {
            // When the node last returned is removed, the cursor falls back to its predecessor, or
            // to before-start if it was the head, so the next call yields the removed node's
            // successor.
            if (entry == current) {
                current = current.prev;
                beforeStart = current == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (beforeStart) {
                return head != null;
            } else {
                // Reading current.next live means a node put after the last returned one is still
                // reported.
                return current != null && current.next != null;
            }
        }

        @Override
        public Entry<K, V> next() {
            if (beforeStart) {
                beforeStart = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }
    }
    interface NodeRemovalListener<K, V> {
        void onNodeRemoved(@NonNull Node<K, V> node);
    }

    public static Node getHead(IterableLinkedMap iterableLinkedMap){
        return iterableLinkedMap.head;
    }
}
