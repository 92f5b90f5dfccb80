/*
 * A pool of Poolable objects. acquire takes a queued instance, or builds one with create when the
 * queue is empty. release requeues an instance only while fewer than 20 are held and drops the
 * rest.
 */
package unnamed;

import java.util.Queue;

public abstract class ObjectPool3<T extends Poolable> {
    public static final int MAX_POOL_SIZE = 20;
    public final Queue<T> pool;

    public abstract T create();

    public void release(final T t) {
        // At 20 queued instances the released object is not kept.
        if (this.pool.size() < 20) {
            this.pool.offer(t);
        }
    }

    public T acquire() {
        final Poolable item = this.pool.poll();
        if (item == null) {
            return this.create();
        }
        return (T) item;
    }

    public ObjectPool3() {
        this.pool = HashUtils.createQueue(20);
    }
}
