/*
 * Callback that receives a value together with the KeyTargetPair it belongs to.
 */
package unnamed;

public interface ResultHandler2 {
    void handle(KeyTargetPair keyTargetPair, Object value);
}
