/*
 * Supplies a Source of T items through its single source() method.
 */
package unnamed;

public interface SourceProvider2<T> {
    Source<T> source();
}
