/*
 * Two traversal directions, top down or bottom up, with no behaviour attached.
 */
package unnamed;

public enum TraversalOrder {
    TOP_DOWN,
    BOTTOM_UP
}
