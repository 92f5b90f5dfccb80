/*
 * Kotlin no-argument function that decides whether the user may open the homework screen for the
 * course shown in ClassDetailActivity2. After requiring login, it reads the activity's
 * CourseDetailBean and checks its live, buy and free flags. When access is refused it shows a
 * purchase or sign-up toast and returns. When access is allowed it starts MyHomeWorkActivity with
 * the course's class type id as the "classId" extra.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.views.course.ClassDetailActivity2;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import com.work.onlineschool.views.track.homework.MyHomeWorkActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeworkEntryAction extends Lambda<Unit> implements Function0<Unit> {
    public final ClassDetailActivity2 activity;

    public HomeworkEntryAction(ClassDetailActivity2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        this.runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        // Nothing else runs unless LoginUtils.requireLogin reports true.
        if (!LoginUtils.requireLogin(activity)) {
            return;
        }

        CourseDetailBean detail = ClassDetailActivity2.getCourseDetail(activity);
        // Covers a detail with liveFlag 0. A bought course goes straight on. An unbought course
        // with isItFree other than 0 gets the purchase toast. An unbought course with isItFree 0
        // reports the action and then continues to the homework screen.
        if (detail != null && detail.getLiveFlag() == 0) {
            CourseDetailBean buyDetail = ClassDetailActivity2.getCourseDetail(activity);
            if (buyDetail == null) {
                throw null;
            }

            if (buyDetail.getBuyFlag() == 0) {
                CourseDetailBean freeDetail = ClassDetailActivity2.getCourseDetail(activity);
                if (freeDetail == null) {
                    throw null;
                }

                if (freeDetail.isItFree() != 0) {
                    Toast buyToast = Toast.makeText(this.activity, "请先购买哦", Toast.LENGTH_SHORT);
                    buyToast.show();
                    return;
                }

                ClassDetailViewModel viewModel = ClassDetailActivity2.getViewModel(activity);
                if (viewModel != null) {
                    CourseDetailBean commodityDetail = ClassDetailActivity2.getCourseDetail(activity);
                    // The commodity id falls back to 0 if the detail is null at this point, and
                    // the second argument is always 0.
                    viewModel.reportCourseAction(commodityDetail != null ? commodityDetail.getCommodityId() : 0, 0);
                }
            }
        } else {
            // Reached when liveFlag is non-zero. Here an unbought course never reaches the
            // homework screen: isItFree 0 gives the sign-up toast, and any other value gives the
            // purchase toast.
            CourseDetailBean buyDetail = ClassDetailActivity2.getCourseDetail(activity);
            if (buyDetail == null) {
                throw null;
            }

            if (buyDetail.getBuyFlag() == 0) {
                CourseDetailBean freeDetail = ClassDetailActivity2.getCourseDetail(activity);
                if (freeDetail == null) {
                    throw null;
                }

                if (freeDetail.isItFree() == 0) {
                    Toast signUpToast = Toast.makeText(this.activity, "请先报名哦", Toast.LENGTH_SHORT);
                    signUpToast.show();
                    return;
                }

                Toast buyToast = Toast.makeText(this.activity, "请先购买哦", Toast.LENGTH_SHORT);
                buyToast.show();
                return;
            }
        }

        Intent intent = new Intent(ClassDetailActivity2.getContext(this.activity), MyHomeWorkActivity.class);
        CourseDetailBean classDetail = ClassDetailActivity2.getCourseDetail(this.activity);
        // The detail is read again. If it is null, the extra is a null Integer; because the value
        // is a boxed Integer, putExtra takes its Serializable overload.
        Integer classId = classDetail != null ? Integer.valueOf(classDetail.getClassTypeId()) : null;
        intent.putExtra("classId", classId);
        this.activity.startActivity(intent);
    }
}
