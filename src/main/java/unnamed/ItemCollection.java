/*
 * Holds drawable items either in a TreeSet ordered by a comparator chosen from the mode (modes 0,
 * 1 and 2) or in insertion order (mode 4), with a separate atomic count beside them. Writers lock
 * a shared object, which child views reuse so parent and view hold one monitor. range() returns
 * one reused child collection refilled from a time window of the sorted set, while copyRange()
 * copies a window into a new list-backed collection. forEach lets a visitor keep, stop at, or
 * remove items as it walks.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The wrapper of data set
 */
public class ItemCollection implements ItemContainer {
    /**
     * A TreeSet in sorted modes and a list in mode 4; setItems may also adopt a caller's
     * collection as is.
     */
    public Collection<ItemBase> items;
    public boolean concurrent;
    /**
     * Follows the adds and removes made through this class, so size() reads it without locking;
     * changes made directly on getItems() leave it unchanged.
     */
    public volatile AtomicInteger count = new AtomicInteger(0);
    /**
     * 0, 1 and 2 pick a comparator and 4 means insertion order; setItems switches to 4 whenever it
     * is given a List.
     */
    public int mode = 0;
    public ItemComparator strategy;

    // range view shared with range()
    public ItemCollection subSet;
    /**
     * Child views get the parent's lock object in place of their own.
     */
    public Object lock = new Object();

    // bounds used by copyRange()
    public ItemBase startKey;
    public ItemBase endKey;

    // bounds of the current range() view
    public ItemBase startMarker;
    public ItemBase endMarker;

    public ItemCollection() {
        this(0, false);
    }

    public ItemCollection(int mode) {
        this(mode, false);
    }

    /**
     * Builds no comparator: mode stays 0 and concurrent stays false, so setItems adopts the given
     * collection, and a List turns the mode to 4.
     */
    public ItemCollection(Collection<ItemBase> items) {
        setItems(items);
    }

    public ItemCollection(int mode, boolean isConcurrent) {
        this(mode, isConcurrent, null);
    }

    /**
     * Mode 0 keeps a comparator the caller supplies; modes 1 and 2 always use their own.
     */
    public ItemCollection(int mode, boolean isConcurrent, ItemComparator strategy) {
        if (mode == 0) {
            if (strategy == null) strategy = new DefaultOrderComparator(isConcurrent);
        } else if (mode == 1) {
            strategy = new SecondaryOrderComparator(isConcurrent);
        } else if (mode == 2) {
            strategy = new TertiaryOrderComparator(isConcurrent);
        } else strategy = null;
        // mode 4 keeps the items in insertion order
        if (mode == 4) {
            items = new LinkedList<>();
        } else {
            this.concurrent = isConcurrent;
            // The comparator is given the concurrency setting before the TreeSet is built around
            // it.
            strategy.setConcurrent(isConcurrent);
            items = new TreeSet<>(strategy);
            this.strategy = strategy;
        }
        this.mode = mode;
        count.set(0);
    }

    /**
     * With concurrent sorted storage the existing set is refilled under the lock, keeping its
     * comparator and copying the caller's elements; otherwise the caller's collection itself
     * becomes the storage.
     */
    public void setItems(Collection<ItemBase> items) {
        if (concurrent && mode != 4) {
            synchronized (lock) {
                this.items.clear();
                this.items.addAll(items);
                // Points the local at the refilled set so the List check and the count below look
                // at what is stored.
                items = this.items;
            }
        } else {
            this.items = items;
        }
        // A List argument forces mode 4, so first() and last() then read the items as a
        // LinkedList.
        if (items instanceof List){
            mode = 4;
        }
        count.set(items == null ? 0 : items.size());
    }

    @Override
    public boolean addItem(ItemBase item) {
        synchronized (lock) {
            if (items != null) {
                try {
                    // The count rises only when add reports a new element; an item the comparator
                    // finds equal to one present is rejected with false.
                    if (items.add(item)) {
                        count.incrementAndGet();
                        return true;
                    }
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            if (items != null) {
                items.clear();
                count.set(0);
            }
        }
        // Dropping the view and making new markers means the next range() call builds its window
        // from scratch.
        if (subSet != null) {
            subSet = null;
            startMarker = newMarker("start");
            endMarker = newMarker("end");
        }
    }

    @Override
    public boolean containsItem(ItemBase item) {
        // Not synchronized; it reads the storage as it stands.
        return items != null && items.contains(item);
    }

    @Override
    public ItemBase first() {
        if (items == null || items.isEmpty()) {
            return null;
        } else {
            // In mode 4 the storage is read as a LinkedList, the type the constructor creates for
            // that mode.
            if (mode == 4) {
                return ((LinkedList<ItemBase>) items).peek();
            } else {
                return ((SortedSet<ItemBase>) items).first();
            }
        }
    }

    @Override
    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public ItemBase last() {
        if (items == null || items.isEmpty()) {
            return null;
        } else {
            if (mode == 4) {
                return ((LinkedList<ItemBase>) items).peekLast();
            } else {
                return ((SortedSet<ItemBase>) items).last();
            }
        }
    }

    @Override
    public int size() {
        // Returns the tracked count, not items.size().
        return count.get();
    }

    public ItemCollection(boolean isConcurrent) {
        this(0, isConcurrent);
    }

    @Override
    public void setSubItemsConcurrent(boolean isConcurrent) {
        // Clears the range markers so range() makes new ones, and creates the child view with the
        // shared lock if none exists yet.
        this.concurrent = isConcurrent;
        startMarker = endMarker = null;
        if (subSet == null) {
            subSet = new ItemCollection(isConcurrent);
            subSet.lock = lock;
        }
        subSet.setConcurrent(isConcurrent);
    }

    private void setConcurrent(boolean isConcurrent) {
        strategy.setConcurrent(isConcurrent);
        this.concurrent = isConcurrent;
    }

    /**
     * Uses startKey and endKey, kept apart from the range() markers, so copyRange leaves range()'s
     * cached window alone. Returns null for mode 4 or empty storage. Per SortedSet.subSet the
     * result is a live view backed by items, with the lower bound inclusive and the upper
     * exclusive under the comparator.
     */
    private Collection<ItemBase> rangeOf(long start, long end) {
        if (mode == 4 || items == null || items.size() == 0) {
            return null;
        }
        if (subSet == null) {
            subSet = new ItemCollection(concurrent);
            subSet.lock = lock;
        }
        if (startKey == null) {
            startKey = newMarker("start");
        }
        if (endKey == null) {
            endKey = newMarker("end");
        }
        startKey.setTime(start);
        endKey.setTime(end);
        return ((SortedSet<ItemBase>) items).subSet(startKey, endKey);
    }

    @Override
    public ItemContainer copyRange(long start, long end) {
        Collection<ItemBase> c = rangeOf(start, end);
        if (c == null || c.isEmpty()) {
            return null;
        }
        // The LinkedList copy detaches the result from this set, and being a List it makes the new
        // collection mode 4.
        return new ItemCollection(new LinkedList<>(c));
    }

    /**
     * Returns the same child object each time, so a caller's earlier result changes when a later
     * call moves the window.
     */
    @Override
    public ItemContainer range(long start, long end) {
        if (items == null || items.size()==0) {
            return null;
        }
        if (subSet == null) {
            // In mode 4 no time filter applies: the child is non-concurrent, so setItems makes it
            // adopt this very list, built once.
            if (mode == 4) {
                subSet = new ItemCollection(4);
                subSet.lock = lock;
                synchronized (lock) {
                    subSet.setItems(items);
                }
            } else {
                subSet = new ItemCollection(concurrent);
                subSet.lock = lock;
            }
        }
        if (mode == 4) {
            return subSet;
        }
        if (startMarker == null) {
            startMarker = newMarker("start");
        }
        if (endMarker == null) {
            endMarker = newMarker("end");
        }
        // The cached view is reused when the new window lies inside the old one. Example: old
        // window 1000..5000, a request for 2000..4000 reuses it, while 500..4000 refills it.
        if (subSet != null && start - startMarker.getTime() >= 0 && end <= endMarker.getTime()) {
            return subSet;
        }
        startMarker.setTime(start);
        endMarker.setTime(end);
        synchronized (lock) {
            // The child's setItems either copies into its own set (when concurrent) or adopts the
            // live subSet view.
            subSet.setItems(
                    ((SortedSet<ItemBase>) items).subSet(startMarker, endMarker));
        }
        return subSet;
    }

    @Override
    public boolean removeItem(ItemBase item) {
        // A null item is refused; otherwise the item is hidden before removal, and the count falls
        // only if the storage actually held it.
        if (item == null) {
            return false;
        } else {
            if (item.isVisible()) {
                item.setVisible(false);
            }
            synchronized (lock) {
                if (items.remove(item)) {
                    count.decrementAndGet();
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public Collection<ItemBase> getItems() {
        return items;
    }

    @Override
    public void forEachSync(Visitor<? super ItemBase, ?> task) {
        // Holds the shared lock across the whole walk, including the visitor's before() and
        // after().
        synchronized (lock) {
            forEach(task);
        }
    }

    /**
     * Visitor result codes: 1 stops, 2 removes and continues, 3 removes and stops, any other value
     * keeps the item and continues. Removal goes through the iterator so the walk stays valid, and
     * it lowers the count. before() and after() run around the walk even when it stops early.
     */
    @Override
    public void forEach(Visitor<? super ItemBase, ?> task) {
        task.before();
        Iterator<ItemBase> iterator = items.iterator();
        while (iterator.hasNext()) {
            ItemBase message = iterator.next();
            // Null elements are skipped without calling the visitor.
            if (message == null) {
                continue;
            }
            int type = task.accept(message);
            if (type == 1) {
                // stop
                break;
            } else if (type == 2) {
                // remove and go on
                iterator.remove();
                count.decrementAndGet();
                continue;
            } else if (type == 3) {
                // remove and stop
                iterator.remove();
                count.decrementAndGet();
                break;
            }
        }
        task.after();
    }

    @Override
    public Object getLock() {
        return lock;
    }

    private ItemBase newMarker(String name) {
        return new BlankCharSequenceRenderer(name);
    }

}
