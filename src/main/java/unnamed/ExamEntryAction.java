/*
 * Zero-argument action that opens the exam list for the user signed in to MyCourseFragment, or
 * shows a toast asking the user to log in again when no user code is available. invoke runs
 * invoke_2 and returns Unit, so the class can be passed wherever a Kotlin Function0 is expected.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.mycourse.MyCourseFragment;
import com.work.onlineschool.views.track.examination.MyExaminationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExamEntryAction extends Lambda<Unit> implements Function0<Unit> {

    public ExamEntryAction(MyCourseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        this.invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        UserDetailBean userDetail = this.fragment.getUserDetail();
        // A null user detail and an empty userCode are treated alike; both take the toast branch
        // and nothing is started.
        if (TextUtils.isEmpty(userDetail != null ? userDetail.userCode : null)) {
            Toast toast = Toast.makeText(this.fragment.getActivity(), "请重新登录", Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
        } else {
            Intent intent = new Intent(this.fragment.getContext(), MyExaminationActivity.class);
            // The user detail is fetched again rather than reused, and its userCode is passed to
            // MyExaminationActivity under the extra key mUserCode.
            UserDetailBean currentDetail = this.fragment.getUserDetail();
            intent.putExtra("mUserCode", currentDetail != null ? currentDetail.userCode : null);
            this.fragment.startActivity(intent);
        }
    }

    public final MyCourseFragment fragment;
}
