/*
 * Reads the phone and code fields when the button is clicked, disables the confirm button, and
 * passes the user id, phone and code to UnBindViewModel.unbindPhone. The view model is taken from
 * its holder at click time.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.login.UnBindActivity;
import com.work.onlineschool.views.mine.model.UnBindViewModel;

/**
 * Sends the phone number and the SMS code to unbind the phone; an empty code does nothing.
 */
public final class UnbindClickListener implements View.OnClickListener {
    public final UnBindActivity activity;
    public final Holders.ObjectHolder<UnBindViewModel> viewModelHolder;

    public UnbindClickListener(UnBindActivity activity, Holders.ObjectHolder<UnBindViewModel> viewModelHolder) {
        this.activity = activity;
        this.viewModelHolder = viewModelHolder;
    }

    @Override
    public final void onClick(View view) {
        String phoneNum = ((EditText) this.activity.getCachedView(R.id.edtPhoneNum)).getText().toString();
        String code = ((EditText) this.activity.getCachedView(R.id.edtMsgCode)).getText().toString();
        // Only the code is checked here, so an empty phone field is still sent.
        if (code.length() > 0) {
            ((TextView) this.activity.getCachedView(R.id.btnUnbindOk)).setEnabled(false);
            UserDetailBean userDetail = UnBindActivity.getUserDetail(this.activity);
            String id;
            // A missing user detail or a missing id becomes an empty id, so the request is still
            // made; with no cached detail it sends ("", phone, code).
            if (userDetail == null || (id = userDetail.id) == null) {
                id = "";
            }
            this.viewModelHolder.value.unbindPhone(id, phoneNum, code);
        }
    }
}
