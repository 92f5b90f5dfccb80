/*
 * Unchecked exception with no message or state of its own; only its type identifies it.
 */
package unnamed;

public final class InternalStateException extends RuntimeException {
}
