/*
 * RxJava consumer that acts on any emitted value. When the activity has a code sender, it shows
 * the loading dialog and passes the phone field's current text to the VerifyCodePresenter's
 * onMessage.
 */
package unnamed;

import com.work.onlineschool.views.login.AuthCodeLoginActivity;
import io.reactivex.functions.Consumer;

public class SendCodeConsumer implements Consumer<Object> {
    public SendCodeConsumer(AuthCodeLoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void accept(Object value) throws Exception {
        // Without a code sender, the emission is ignored and no dialog is shown.
        boolean ready = AuthCodeLoginActivity.getCodeSender(activity) != null;
        if (ready) {
            AuthCodeLoginActivity.getLoadingDialog(activity).show();
            VerifyCodePresenter presenter = (VerifyCodePresenter)AuthCodeLoginActivity.getPresenter(activity);
            // The text is passed exactly as typed; no format check happens here.
            String phone = this.activity.mPhoneEdit.getText().toString();
            presenter.onMessage(phone);
        }

    }
    public final AuthCodeLoginActivity activity;
}
