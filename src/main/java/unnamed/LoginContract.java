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
    }

    interface Presenter {
        void delegateLogin(String user, String pass);

        void delegateLoginWithType(String user, String pass, int i);

        void delegateRegister(String phone, String captcha);

        void hideLoading();

        void showLoading();
    }

    interface Model {
    }
}
