/*
 * Lists six transfer policies; their ordinals follow this order, so reordering changes them.
 */
package unnamed;

public enum TransferPolicy {
    PASS_THROUGH, FULL, SPECIAL, UNBOUNDED_IN, ERROR, NONE
}
