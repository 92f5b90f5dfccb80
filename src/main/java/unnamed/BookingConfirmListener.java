/*
 * Validates a phone number typed into an appointment dialog and, once it passes, submits an
 * appointment request for the course shown by the owning class-detail screen. An empty field and a
 * number rejected by PhoneUtils each produce a short toast and leave the dialog open so the user
 * can correct it. Only a valid number shows the activity's progress dialog, reads the course id
 * and user id, calls requestAppointment and then cancels the dialog.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.organization.ClassDetailBean;
import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BookingConfirmListener implements View.OnClickListener {
    public BookingConfirmListener(OrganizationClassDetailActivity activity, EditText edtPhoneNum, AlertDialog dialog) {
        this.activity = activity;
        this.edtPhoneNum = edtPhoneNum;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        EditText phoneInput = this.edtPhoneNum;
        Intrinsics.checkNotNull(phoneInput, "edtPhoneNum");
        String phone = phoneInput.getText().toString();
        // The empty check runs before the format check, so a blank field gets the input tip rather
        // than the wrong-number tip.
        if(TextUtils.isEmpty(phone)) {
            Toast.makeText(this.activity, activity.getString(R.string.input_phone_num_tip), Toast.LENGTH_SHORT).show();
        } else {
            if(!PhoneUtils.isPhoneNumber(phone)) {
                Toast.makeText(this.activity, activity.getString(R.string.input_right_phone_num), Toast.LENGTH_SHORT).show();
            } else {
                OrganizationClassDetailActivity.getProgressDialog(this.activity).show();
                OrganizationClassDetailActivity detailActivity = this.activity;
                ClassDetailBean.CourseDetailVoBean courseDetailVoBean = detailActivity.getCourseDetail();
                // If the activity has no course detail loaded, a NullPointerException is thrown
                // after the progress dialog is already showing, and this dialog is not cancelled.
                if (courseDetailVoBean == null) {
                  Intrinsics.throwNpe();
                  throw null;
                } else {
                  int courseInfoId = courseDetailVoBean.courseInfoId;
                  String userId = OrganizationClassDetailActivity.getUserDetail(this.activity).id;
                  Intrinsics.checkNotNull(userId, "mUserBean.id");
                  detailActivity.requestAppointment(courseInfoId, userId, phone, "", "预约成功，商家会尽快与您联系");
                  // Cancelling comes last, so the dialog stays up on every earlier exit path.
                  this.dialog.cancel();
                }
            }
        }
    }

    public final OrganizationClassDetailActivity activity;
    public final EditText edtPhoneNum;
    public final AlertDialog dialog;
}
