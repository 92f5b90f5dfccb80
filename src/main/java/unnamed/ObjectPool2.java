/*
 * Contract for a pool of reusable objects requested by size and class, with methods to take,
 * return, trim and clear them.
 */
package unnamed;

public interface ObjectPool2 {
    /**
     * Equals 65536; no method declared here refers to it.
     */
    int MAX_SIZE = 64 * 1024;

    /**
     * 从对象池中获取一个实例
     */
    <T> T get(final int size, final Class<T> classOfCtor);

    /**
     * 释放内存
     */
    void trimMemory(final int level);

    void clear();

    <T> T getPooled(final int size, final Class<T> classOfCtor);

    <T> void put(final T someElement);


    /**
     * Deprecated in favour of put, which takes only the element.
     */
    @Deprecated
    <T> void putWithClass(final T someElement, final Class<T> classOfCtor);
}
