/*
 * Empty final subclass that adds nothing to CoroutineIntrinsics and inherits all its behaviour.
 */
package unnamed;

public final class DefaultConfig extends CoroutineIntrinsics {
}
