/*
 * A zero-argument Kotlin function that asks the activity's view model to send a message code for
 * the typed new phone number, then hides the keyboard.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.login.SettingPhoneActivity;
import com.work.onlineschool.views.login.viewmodel.GetMsgCodeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendCodeAction extends Lambda implements Function0 {

    public final SettingPhoneActivity activity;

    public final void sendCode() {
        GetMsgCodeViewModel viewModel = SettingPhoneActivity.getViewModel(activity);
        UserDetailBean userBean = activity.getUserDetail();
        String userId;
        // A missing user detail or user id falls back to an empty user id rather than skipping the
        // request.
        if (userBean == null || (userId = userBean.id) == null) {
            userId = "";
        }
        EditText edtNewPhone = (EditText) activity.findViewById(R.id.edtNewPhone);
        Intrinsics.checkExpressionValueIsNotNull(edtNewPhone, "edtNewPhone");
        // The phone number is sent exactly as typed.
        viewModel.sendMsgCode(userId, edtNewPhone.getText().toString(), 42);

        // The keyboard is hidden after the request is issued, using the get-code text view.
        InputMethodUtils.hideKeyboard(activity, (TextView) activity.findViewById(R.id.txtGetCode));
    }

    @Override
    public Object invoke() {
        sendCode();
        // Returns Unit, as Function0 requires.
        return Unit.INSTANCE;
    }

    public SendCodeAction(SettingPhoneActivity activity) {
        // super(0) records an arity of zero.
        super(0);
        this.activity = activity;
    }
}
