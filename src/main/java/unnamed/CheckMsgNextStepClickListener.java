/*
 * Sends the typed code to the view model for checking, together with the signed-in user's id and
 * phone and the screen's from value.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.login.CheckMsgCodeActivity;

/**
 * "Next": checks the entered SMS code for the signed-in user's phone.
 */
public final class CheckMsgNextStepClickListener implements View.OnClickListener {
    public final CheckMsgCodeActivity activity;

    public CheckMsgNextStepClickListener(CheckMsgCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        UserDetailBean user = activity.getUserDetail();
        // The code is sent exactly as typed, with no trimming and no empty check, so an empty box
        // still makes a request.
        String code = ((EditText) activity.findViewById(R.id.edtMsgCode)).getText().toString();
        // CheckMsgMessageObserver and CheckMsgTokenObserver both dismiss this dialog.
        CheckMsgCodeActivity.getProgressDialog(activity).show();
        CheckMsgCodeActivity.getViewModel(activity).verifyMsgCode(user.id, user.mobile, CheckMsgCodeActivity.getFrom(activity), code);
    }
}
