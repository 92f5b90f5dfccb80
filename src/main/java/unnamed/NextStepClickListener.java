/*
 * No-argument Kotlin function run when the password step is confirmed. It reads the new password
 * from the field, shows the activity's progress dialog, and passes the user id, phone, password
 * and SMS code to the view model.
 */
package unnamed;

import android.widget.EditText;

import com.work.onlineschool.R;
import com.work.onlineschool.views.login.SettingPwdActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "Done" on the new-password screen: sends the new password with the phone and checked SMS code.
 */
public final class NextStepClickListener extends Lambda<Unit> implements Function0<Unit> {
    public final SettingPwdActivity activity;
    /**
     * phone and msgCode are holders whose value is read when invoke runs, not when this function
     * is built.
     */
    public final Holders.ObjectHolder<String> phone;
    public final Holders.ObjectHolder<String> msgCode;

    public NextStepClickListener(SettingPwdActivity activity, Holders.ObjectHolder<String> phone, Holders.ObjectHolder<String> msgCode) {
        super(0);
        this.activity = activity;
        this.phone = phone;
        this.msgCode = msgCode;
    }

    @Override
    public final Unit invoke() {
        String password = ((EditText) activity.findViewById(R.id.edtNewPwd)).getText().toString();
        SettingPwdActivity.getProgressDialog(activity).show();
        SettingPwdActivity.getViewModel(activity).submitNewPassword(activity.getUserDetail().id, phone.value, password, msgCode.value);
        return Unit.INSTANCE;
    }
}
