/*
 * Handles MediParamBean updates for ClassDetailActivity. A null bean, a bean with an error, or a
 * live type other than "cc" shows the no-network toast and hides the progress bar. For an
 * error-free "cc" bean it fills lessonName, classLessonId, classTypeId and userId from the
 * activity's state. Then live mode "22" shows a PC-only toast and hides the progress bar; any
 * other mode enters the live session through LiveHelper.enterLive and passes this observer wrapped
 * in HideProgressAction.
 */
package unnamed;

import android.view.View;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.MediParamBean;
import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.bean.home.CourseDetailLive;
import com.work.onlineschool.bean.home.LiveViewModelBean;
import com.work.onlineschool.views.course.ClassDetailActivity;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.Observer;

public final class ClassDetailLiveObserver implements Observer<MediParamBean> {
    public final ClassDetailActivity activity;

    public ClassDetailLiveObserver(ClassDetailActivity classDetailActivity) {
        this.activity = classDetailActivity;
    }

    @Override
    public final void onChanged(@Nullable MediParamBean bean) {
        Toast toast;
        // A null bean is treated as a network failure.
        if (bean == null) {
            ClassDetailActivity classDetailActivity = this.activity;
            String string = classDetailActivity.getString(R.string.error_no_net_tip);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.error_no_net_tip)");
            toast = Toast.makeText(classDetailActivity, string, Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
            ProgressBar progressBar = (ProgressBar) this.activity.getCachedView(R.id.progress);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress");
            progressBar.setVisibility(View.GONE);
        } else if (bean.getIsError() == 0 && Intrinsics.areEqual(bean.liveType, "cc")) {
            LiveHelper liveUtils = new LiveHelper();
            LiveViewModelBean liveBean = ClassDetailActivity.getLiveBean(this.activity);
            CourseDetailLive courseDetailLive;
            String lessonName = null;
            // With no live bean or no course detail, lessonName stays null and is stored as null.
            if (liveBean != null && (courseDetailLive = liveBean.getCourseDetailBean()) != null) {
                lessonName = courseDetailLive.getLessonName();
            }
            bean.lessonName = lessonName;
            liveBean = ClassDetailActivity.getLiveBean(this.activity);
            Integer classLessonId = null;
            if (liveBean != null && (courseDetailLive = liveBean.getCourseDetailBean()) != null) {
                classLessonId = courseDetailLive.getClassLessonId();
            }
            // String.valueOf on a null Integer gives the text "null", so a missing lesson id
            // becomes "null" and not a null field.
            bean.classLessonId = String.valueOf(classLessonId);
            CourseDetailBean courseDetail = ClassDetailActivity.getCourseDetail(this.activity);
            // The same rule applies here: with no course detail, classTypeId becomes the text
            // "null".
            bean.classTypeId = String.valueOf(courseDetail != null ? Integer.valueOf(courseDetail.getClassTypeId()) : null);
            bean.userId = ClassDetailActivity.getUserDetail(this.activity).id.toString();
            // Mode "22" stops here before entering live, after the bean's fields have already been
            // filled.
            if (Intrinsics.areEqual(bean.liveMode, "22")) {
                ClassDetailActivity classDetailActivity2 = this.activity;
                String string = classDetailActivity2.getString(R.string.show_toast_pc__tip);
                Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.show_toast_pc__tip)");
                toast = Toast.makeText(classDetailActivity2, string, Toast.LENGTH_SHORT);
                toast.show();
                Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
                ProgressBar progressBar2 = (ProgressBar) this.activity.getCachedView(R.id.progress);
                Intrinsics.checkExpressionValueIsNotNull(progressBar2, "progress");
                progressBar2.setVisibility(View.GONE);
                return;
            }
            Context activityContext = ClassDetailActivity.getActivityContext(this.activity);
            // A null activity context ends the handler with a NullPointerException before live
            // entry.
            if (activityContext == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            LiveHelper.enterLive(liveUtils, activityContext, bean, new HideProgressAction(this), false, 8, null);
        } else {
            // Reached when getIsError() is non-zero or the live type is not "cc". It gives the
            // same feedback as a null bean.
            ClassDetailActivity classDetailActivity3 = this.activity;
            String string = classDetailActivity3.getString(R.string.error_no_net_tip);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.error_no_net_tip)");
            toast = Toast.makeText(classDetailActivity3, string, Toast.LENGTH_SHORT);
            toast.show();
            ProgressBar progressBar3 = (ProgressBar) this.activity.getCachedView(R.id.progress);
            Intrinsics.checkExpressionValueIsNotNull(progressBar3, "progress");
            progressBar3.setVisibility(View.GONE);
        }
    }
}
