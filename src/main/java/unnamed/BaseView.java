package unnamed;

/**
 * What a BasePresenter reports to. Each screen's contract adds its own callbacks;
 * BaseViewActivity and BaseViewFragment show messages as toasts.
 */
public interface BaseView {
    default void showMessage(String msg) {
    }

    default void onData(Object data) {
    }
}
