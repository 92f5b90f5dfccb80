package unnamed;

/**
 * Forwards login and code requests to model; results reach the view only while one is attached.
 */
public class PhoneCodePresenter extends BasePresenter<LoginContract.View>
        implements LoginContract.Presenter{
    public AccountPresenter model = new AccountPresenter(this);

    @Override
    public void login(String phone, String secret, int type) {
        model.login(phone, secret, type);
    }

    @Override
    public void showSuccess() {
        // A null view drops the callback instead of throwing.
        if (view == null) {
            return;
        }else {
            ((LoginContract.View) view).showSuccess();
        }
    }

    @Override
    public void showFailure() {
        if (view == null) {
            return;
        }else {
            ((LoginContract.View) view).showFailure();
        }
    }

    @Override
    public void sendCode(String phone, String type) {
        model.sendCode(phone, type);
    }

    @Override
    public void verifyCode(String phone, String code) {
        model.verifyCode(phone, code);
    }

    @Override
    public void onCodeSent(String phone, int count) {

    }

    @Override
    public void onError(String message) {
    }
}
