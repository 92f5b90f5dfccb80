/*
 * On each emission, whatever its value, shows the registration screen's progress dialog. It then
 * passes the trimmed text of the phone field to the presenter's showError method.
 */
package unnamed;

import com.work.onlineschool.views.login.RegisterActivity;
import io.reactivex.functions.Consumer;

public class RegisterSendCodeConsumer implements Consumer<Object> {

    public final RegisterActivity activity;
    public RegisterSendCodeConsumer(RegisterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void accept(Object obj) throws Exception {
        RegisterActivity.getProgressDialog(activity).show();
        RegisterActivity.getPresenter(activity).showError(activity.phoneView.getText().toString().trim());
    }
}
