/*
 * Handles the result of a course order request on the class detail screen. It hides the progress
 * bar, then branches on the result's flag to show a toast, the activity's fixed-message dialog or
 * the payment dialog, or to mark the course as bought. Flag 1 and any flag not handled separately
 * then go on to a check of the course detail, which can show a toast and reload the detail. It
 * reads and changes the given activity's views, so it runs on the UI thread like any view update.
 */
package unnamed;

import android.view.View;
import android.support.v4.content.ContextCompat;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.bean.home.CourseOrderInfoBean;
import com.work.onlineschool.views.course.ClassDetailActivity2;
import com.work.onlineschool.views.pay.PayDialogFragment;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class CourseOrderObserver3 implements Observer<CourseOrderInfoBean> {
    public final ClassDetailActivity2 activity;

    public CourseOrderObserver3(ClassDetailActivity2 classDetailActivity2) {
        this.activity = classDetailActivity2;
    }

    @Override
    public final void onChanged(@Nullable CourseOrderInfoBean courseOrderInfoBean) {
        // The spinner is hidden before any branch, so it goes away for every outcome, including a
        // null result.
        ProgressBar progressBar = (ProgressBar) this.activity.findViewCached(R.id.progress);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress");
        progressBar.setVisibility(View.GONE);
        // A null result only shows a fixed toast and changes nothing else.
        if (courseOrderInfoBean == null) {
            Toast makeText = Toast.makeText(this.activity, "报名失败", Toast.LENGTH_SHORT);
            makeText.show();
            Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText…         show()\n        }");
            return;
        }
        // Flag 0 splits on the finish flag: 0 opens the activity's fixed-message dialog, and any
        // other value shows the server's msg as a toast. Both paths return without reaching the
        // detail check.
        if (courseOrderInfoBean.getFlag() == 0) {
            if (courseOrderInfoBean.getFinishFlag() == 0) {
                ClassDetailActivity2.showFixMsgDialogOf(this.activity);
                return;
            }
            Toast makeText = Toast.makeText(this.activity, courseOrderInfoBean.getMsg(), Toast.LENGTH_SHORT);
            makeText.show();
            Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText…         show()\n        }");
            return;
        }
        // Flag 1 marks the course as bought and restyles the action button with new text and a
        // solid background drawable. It does not return, so it falls through to the live check
        // below.
        if (courseOrderInfoBean.getFlag() == 1) {
            this.activity.setHasBought(true);
            TextView textView = (TextView) this.activity.findViewCached(R.id.course_detail_i_want);
            Intrinsics.checkExpressionValueIsNotNull(textView, "course_detail_i_want");
            textView.setText("去上课");
            textView = (TextView) this.activity.findViewCached(R.id.course_detail_i_want);
            Intrinsics.checkExpressionValueIsNotNull(textView, "course_detail_i_want");
            textView.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.shape_solid_common_fb9c3f_bg));
        } else if (courseOrderInfoBean.getFlag() == 2) {
            Toast makeText = Toast.makeText(this.activity, courseOrderInfoBean.getMsg(), Toast.LENGTH_SHORT);
            makeText.show();
            Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText…         show()\n        }");
            return;
        } else if (courseOrderInfoBean.getFlag() == 4) {
            PayDialogFragment payDialogFragment = new PayDialogFragment();
            payDialogFragment.show(this.activity.getSupportFragmentManager(), "dialog");
            payDialogFragment.setPayState(1);
            TextView textView2 = (TextView) this.activity.findViewCached(R.id.class_detail_info_title);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "class_detail_info_title");
            payDialogFragment.setTitle(textView2.getText().toString());
            payDialogFragment.setOrderNum(courseOrderInfoBean.getPayOrderInfo().getOrderNum());
            payDialogFragment.setPayTime(Long.valueOf(courseOrderInfoBean.getPayOrderInfo().getOrderTime()));
            payDialogFragment.setCommodityId(String.valueOf(courseOrderInfoBean.getPayOrderInfo().getCommodityId()));
            payDialogFragment.setPrice(courseOrderInfoBean.getPayOrderInfo().getRealPrice());
            return;
        } else if (courseOrderInfoBean.getFlag() == 410) {
            return;
        }
        // flag 1 and any other flag end up here
        CourseDetailBean courseDetail = ClassDetailActivity2.getCourseDetail(this.activity);
        if (courseDetail == null) {
            Intrinsics.throwNpe();
        }
        // Only a live course (liveFlag 1) shows a fixed toast and reloads the detail. For example,
        // flag 1 on a course with liveFlag 0 leaves only the button update made above.
        if (courseDetail.getLiveFlag() == 1) {
            Toast makeText2 = Toast.makeText(this.activity, "报名成功", Toast.LENGTH_SHORT);
            makeText2.show();
            Intrinsics.checkExpressionValueIsNotNull(makeText2, "Toast\n        .makeText…         show()\n        }");
            ClassDetailActivity2.loadCourseDetailOf(this.activity);
        }
    }
}
