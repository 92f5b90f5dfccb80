package unnamed;

/**
 * An institution video page (OrganizationVideoInfoActivity) and what its presenter reports.
 */
public interface OrganizationVideoContract {
    interface OrganizationVideoView extends BaseView {
        void showVideoInfo(Object obj);

        void showLoadError(String msg);

        void showError(String msg);

        void showFailure(String msg);
    }
}
