/*
 * Deprecated callback interface with one method receiving an integer index.
 */
package unnamed;

@Deprecated
public interface IndexChangeListener {
    void onIndexChanged(int index);
}
