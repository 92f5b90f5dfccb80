package unnamed;

/**
 * What OrderPresenter reports to: a failure message.
 */
public interface OrderView {
    void showError(String error);
}
