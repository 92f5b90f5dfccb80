/*
 * Validates the phone number typed into a booking dialog and, if it passes, submits a booking and
 * cancels the dialog. The activity, input field and dialog are captured at construction. onClick
 * reads the field. On empty or malformed input it shows a toast and returns, leaving the dialog
 * open. Otherwise it shows the activity's progress dialog and calls the presenter's submitComment.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.organization.OrganizationVideoInfoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BookingDialogClickListener implements View.OnClickListener {
	public final OrganizationVideoInfoActivity activity;
	public final EditText editText;
	public final AlertDialog dialog;

	@Override
	public final void onClick(View it) {
		EditText editText = this.editText;
		Intrinsics.checkExpressionValueIsNotNull(editText, "edtPhoneNum");
		String phoneNumber = editText.getText().toString();
		// Emptiness is checked before format, so the wrong-format toast appears only for non-empty
		// text.
		if (TextUtils.isEmpty(phoneNumber)) {
			Toast.makeText((Activity)activity, activity.getString(R.string.input_phone_num_tip), Toast.LENGTH_SHORT).show();
			return;
		}
		if(!PhoneUtils.isPhoneNumber(phoneNumber)){
			Toast.makeText((Activity)activity, activity.getString(R.string.input_right_phone_num), Toast.LENGTH_SHORT).show();
			return;
		}
		// The progress dialog is shown before booking starts, and the input dialog is cancelled
		// once the booking request is sent.
		activity.progressDialog.show();
		// Passes the video id, the user's id, the typed number, an empty string and a fixed
		// message string.
		activity.presenter
				.submitComment(activity.getVideoId(), activity.userDetail.id, phoneNumber, "",
				"预约成功，商家会尽快与您联系");
		dialog.cancel();
	}

	public BookingDialogClickListener(OrganizationVideoInfoActivity activity, EditText editText, AlertDialog dialog) {
		this.activity = activity;
		this.editText = editText;
		this.dialog = dialog;
	}
}
