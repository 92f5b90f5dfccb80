/*
 * Handles the result of an enrolment request on the course detail screen, hiding the progress bar
 * before the result's flag picks a branch. Flag 0 opens a dialog or shows the server message, 1
 * marks the course purchased and restyles the action button, 2 shows the server message, 4 opens a
 * payment dialog filled from the order info, and 410 does nothing. Flag 1 and any flag not listed
 * here continue to a final step, which for live courses shows a success toast and requests the
 * course details again.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.bean.home.CourseOrderInfoBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.pay.PayDialogFragment;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class CourseOrderObserver implements Observer<CourseOrderInfoBean> {
  public final ClassDetailActivity activity;

  public CourseOrderObserver(final ClassDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(@Nullable final CourseOrderInfoBean it) {
    // The bar is hidden before any branch, so a null result or an early return still clears the
    // loading state.
    ProgressBar progress = (ProgressBar) this.activity.getCachedView(R.id.progress);
    Intrinsics.checkNotNullExpressionValue(progress, "progress");
    progress.setVisibility(View.GONE);
    // A null result means there is no usable response, so a fixed failure toast is shown and no
    // flag is read.
    if (it == null) {
      Toast toast = Toast.makeText(this.activity, "报名失败", Toast.LENGTH_SHORT);
      toast.show();
      Intrinsics.checkNotNullExpressionValue(toast, "Toast\n        .makeText(…         show()\n        }");
      return;
    }
    if (it.getFlag() == 0) {
      // Within flag 0, a finish flag of 0 opens the activity's fix-message dialog instead of
      // showing the server message.
      if (it.getFinishFlag() == 0) {
        ClassDetailActivity.callShowFixMsgDialog(this.activity);
      } else {
        Toast toast = Toast.makeText(this.activity, it.getMsg(), Toast.LENGTH_SHORT);
        toast.show();
        Intrinsics.checkNotNullExpressionValue(toast, "Toast\n        .makeText(…         show()\n        }");
      }
      return;
    }
    if (it.getFlag() == 1) {
      this.activity.setPurchased(true);
      // The same cached button is fetched twice, and both its label and its background change so
      // that it reflects the purchased state.
      TextView wantView = (TextView) this.activity.getCachedView(R.id.course_detail_i_want);
      Intrinsics.checkNotNullExpressionValue(wantView, "course_detail_i_want");
      wantView.setText("去上课");
      wantView = (TextView) this.activity.getCachedView(R.id.course_detail_i_want);
      Intrinsics.checkNotNullExpressionValue(wantView, "course_detail_i_want");
      wantView.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.shape_solid_common_fb9c3f_bg));
    } else if (it.getFlag() == 2) {
      Toast toast = Toast.makeText(this.activity, it.getMsg(), Toast.LENGTH_SHORT);
      toast.show();
      Intrinsics.checkNotNullExpressionValue(toast, "Toast\n        .makeText(…         show()\n        }");
      return;
    } else if (it.getFlag() == 4) {
      // The dialog is shown before its fields are set. Its title is copied from the detail screen,
      // and the order number, time, commodity id and real price come from the result's pay order
      // info.
      PayDialogFragment payActivity = new PayDialogFragment();
      payActivity.show(this.activity.getSupportFragmentManager(), "dialog");
      payActivity.setPayState(1);
      TextView titleView = (TextView) this.activity.getCachedView(R.id.class_detail_info_title);
      Intrinsics.checkNotNullExpressionValue(titleView, "class_detail_info_title");
      payActivity.setTitle(titleView.getText().toString());
      payActivity.setOrderNum(it.getPayOrderInfo().getOrderNum());
      payActivity.setPayTime(Long.valueOf(it.getPayOrderInfo().getOrderTime()));
      payActivity.setCommodityId(String.valueOf(it.getPayOrderInfo().getCommodityId()));
      payActivity.setPrice(it.getPayOrderInfo().getRealPrice());
      return;
    } else if (it.getFlag() == 410) {
      return;
    }

    // This point is reached only for flag 1 and flags not handled above, and a missing course
    // detail raises a NullPointerException here.
    CourseDetailBean courseDetail = ClassDetailActivity.getCourseDetail(this.activity);
    if (courseDetail == null) {
      Intrinsics.throwNpe();
    }

    // Only live courses (live flag 1) get the success toast and a fresh detail request; other
    // courses end here with no message.
    if (courseDetail.getLiveFlag() == 1) {
      Toast toast = Toast.makeText(this.activity, "报名成功", Toast.LENGTH_SHORT);
      toast.show();
      Intrinsics.checkNotNullExpressionValue(toast, "Toast\n        .makeText(…         show()\n        }");
      ClassDetailActivity.callRequestCourseDetail(this.activity);
    }
  }
}
