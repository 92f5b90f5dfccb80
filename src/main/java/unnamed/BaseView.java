package unnamed;

/**
 * Marker for the views a BasePresenter reports to. Each screen's contract adds its own callbacks.
 */
public interface BaseView {
}
