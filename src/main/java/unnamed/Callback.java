/*
 * Single-method listener that receives a CallbackResult when some operation finishes.
 */
package unnamed;

public interface Callback {
    void onResult(CallbackResult result);
}
