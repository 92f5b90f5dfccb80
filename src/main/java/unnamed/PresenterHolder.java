/*
 * Implements PresenterContract.Callback and only stores the PresenterFragment given to its
 * constructor.
 */
package unnamed;

public class PresenterHolder implements PresenterContract.Callback {
    public PresenterFragment presenter;

    public PresenterHolder(PresenterFragment presenter) {
        this.presenter = presenter;
    }
}
