/*
 * Click handler on the unbind screen that asks the view model to send a code to the typed phone
 * number. It reads the phone field and does nothing if it is empty. Otherwise it disables the send
 * button before the request and calls sendCode with the user's id and the number.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.login.UnBindActivity;
import com.work.onlineschool.views.mine.model.UnBindViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SendCodeClickListener implements View.OnClickListener {
    public final UnBindActivity activity;
    public final Holders.ObjectHolder<UnBindViewModel> viewModelHolder;

    @Override
    public final void onClick(View view) {
        EditText editText = (EditText) this.activity.getCachedView(R.id.edtPhoneNum);
        Intrinsics.checkExpressionValueIsNotNull(editText, "edtPhoneNum");
        String phoneNum = editText.getText().toString();
        if (phoneNum.length() > 0) {
            TextView textView = (TextView) this.activity.getCachedView(R.id.btnSendMsg);
            Intrinsics.checkExpressionValueIsNotNull(textView, "btnSendMsg");
            textView.setEnabled(false);
            // The view model is taken from the holder at click time, so the holder must already be
            // filled when the button is pressed.
            UnBindViewModel unBindViewModel = (UnBindViewModel) this.viewModelHolder.value;
            UserDetailBean userDetail = UnBindActivity.getUserDetail(this.activity);
            String id;
            // A missing user detail or a null id falls back to the empty string, so sendCode
            // always receives a non-null id.
            if (userDetail == null || (id = userDetail.id) == null) {
                id = "";
            }
            unBindViewModel.sendCode(id, phoneNum);
        }
    }

    public SendCodeClickListener(UnBindActivity unBindActivity, Holders.ObjectHolder<UnBindViewModel> viewModelHolder) {
        this.activity = unBindActivity;
        this.viewModelHolder = viewModelHolder;
    }
}
