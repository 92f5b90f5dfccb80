/*
 * Login presenter that passes login, typed login and registration on to a PresenterHelper built
 * around this presenter, and relays the loading indicator to the attached view.
 */
package unnamed;

public class DelegatingPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    public PresenterHelper helper = new PresenterHelper(this);

    @Override // LoginContract.Presenter
    public void delegateLogin(String user, String pass) {
        this.helper.login(user, pass);
    }

    @Override // LoginContract.Presenter
    public void delegateLoginWithType(String user, String pass, int i) {
        this.helper.loginWithType(user, pass, i);
    }

    @Override // LoginContract.Presenter
    public void delegateRegister(String phone, String captcha) {
        this.helper.register(phone, captcha);
    }

    @Override
    public void hideLoading() {
        // The view may be detached and null, so both loading methods check it before casting and
        // calling it.
        if (this.view != null) {
            ((LoginContract.View) this.view).hideLoading();
        }
    }

    @Override
    public void showLoading() {
        if (this.view != null) {
            ((LoginContract.View) this.view).showLoading();
        }
    }
}
