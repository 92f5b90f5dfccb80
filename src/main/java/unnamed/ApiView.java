package unnamed;

/**
 * Contract of the institution's class detail screen: what OrganizationClassDetailPresenter reports.
 */
public interface ApiView {
    interface Callback extends BaseView {
        /** The course detail arrived (a ClassDetailBean). */
        void onDataLoaded(Object data);

        /** Loading failed; message says why. */
        void onEmpty(String message);

        /** The server accepted a collect or uncollect of the course. */
        void toggleCollect();

        /** The course is no longer offered. */
        void showOfflineDialog();
    }
}
