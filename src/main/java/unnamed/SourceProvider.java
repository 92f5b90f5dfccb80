/*
 * Declares one method, source, which returns a ValueDispatcher.
 */
package unnamed;

public interface SourceProvider {
    ValueDispatcher source();
}
