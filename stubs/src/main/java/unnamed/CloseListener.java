/*
 * Stand-in for the marketing SDK's close callback of a shown item.
 */
package unnamed;

public interface CloseListener {
    void onClose();
}
