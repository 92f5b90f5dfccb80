package unnamed;

/**
 * The collected institutions or courses list (OrganizationCollectFragment) and its presenter.
 */
public interface CollectContract {
    interface CollectView extends BaseView {
        void onLoadSuccess(Object data);

        void onLoadFailure(String message);

        void onCancelSuccess();

        void onCancelFailure();
    }
}
