/*
 * BasePresenter subclass that is its own view callback and owns a PresenterHolder created with
 * this.
 */
package unnamed;

public  class PresenterFragment extends BasePresenter implements PresenterContract.ViewCallback {
    public PresenterHolder presenter = new PresenterHolder(this);
}
