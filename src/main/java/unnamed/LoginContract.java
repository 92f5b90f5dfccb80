package unnamed;

/**
 * Contract between a list screen with collections and DelegatingPresenter: the presenter loads a
 * page of collections or removes some, and reports back to the view.
 */
public interface LoginContract {

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onLoadSuccess(Object data);

        void onLoadFailure(String message);

        void onCancelSuccess();

        void onCancelFailure();

        // collections and history: what PhoneCodePresenter and ReportPresenter report
        default void showSuccess() {
        }

        default void showFailure() {
        }

        default void onSuccess() {
        }

        // the Q&A collections: what CommentPresenter2 reports
        default void onFailure() {
        }
    }

    /**
     * The first commit has several screens' presenters and models implement this one contract, each
     * with its own members; every member does nothing unless the implementing class overrides it.
     */
    interface Presenter {
        default void delegateLogin(String user, String pass) {
        }

        default void delegateLoginWithType(String user, String pass, int i) {
        }

        default void delegateRegister(String phone, String captcha) {
        }

        default void hideLoading() {
        }

        default void showLoading() {
        }

        // collections and history
        default void loadMyCollect(String userId, String today, int page) {
        }

        default void loadCollects(String userId, String today, int page) {
        }

        default void removeCollections(String userId, String collectIds) {
        }

        default void bindUc(String collectId, String userId) {
        }

        default void cancelCollect(String collectId, String userId) {
        }

        default void request(String m, int r) {
        }

        default void request(String m) {
        }

        default void onCodeSent(String phone, int count) {
        }

        default void onSuccess() {
        }

        default void onFailure() {
        }

        default void showError(String message) {
        }

        default void verifyCode(String historyIds, String flags, String userId) {
        }

        default void fetchHistory(String userId, String studentId) {
        }

        // the Q&A collections' presenter (CommentPresenter2)
        default void getList(String type, String id, int page) {
        }

        default void sendMessage(String messageContent, String type) {
        }

        default void setUserName(String setUserName, int type) {
        }

        default void updateHeadImg(String userToken, String headImg) {
        }

        default void uploadHeadImg(String headImg) {
        }
    }

    interface Model {
        // history
        default void verifyCode(String historyIds, String flags, String userId) {
        }

        default void fetchHistory(String userId, String studentId) {
        }
    }
}
