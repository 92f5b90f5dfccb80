package unnamed;

/**
 * Holds the view that results are reported to. The view is null until attachView and again after
 * detachView, so subclasses drop results while it is null.
 */
public class BasePresenter<V extends BaseView> {
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }
}
