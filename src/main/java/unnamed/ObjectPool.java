/*
 * Declares a pool of Poolable elements of one type, with acquire and release.
 */
package unnamed;

public interface ObjectPool<T extends Poolable<T>> {

    void release(T t);

    T acquire();
}
