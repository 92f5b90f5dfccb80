/*
 * A contract for objects that expose both an integer value and an integer priority.
 */
package unnamed;

public interface IntValued {
    int getValue();

    int getPriority();
}
