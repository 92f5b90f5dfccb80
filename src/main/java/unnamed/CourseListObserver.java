/*
 * Handles the course list delivered to ClassDetailActivity2. A non-null list sets up and reveals
 * the study-info bottom sheet, while null shows a network-error toast, and the progress bar is
 * hidden in both cases.
 */
package unnamed;

import android.view.View;
import android.content.res.Resources;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.course.CourseDocBean;
import com.work.onlineschool.views.course.ClassDetailActivity2;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class CourseListObserver implements Observer<ArrayList<CourseDocBean.Course>> {
    public final ClassDetailActivity2 activity;

    @Override
    public final void onChanged(@Nullable ArrayList<CourseDocBean.Course> arrayList) {
        if (arrayList != null) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.activity.findViewCached(R.id.showStudyLayout);
            coordinatorLayout.setOnClickListener(ShowStudyLayoutClickListener.INSTANCE);
            // The behavior sits in a holder so that the cancel listener created below shares the
            // same reference.
            Holders.ObjectHolder bottomSheetHolder = new Holders.ObjectHolder<>();
            bottomSheetHolder.value = BottomSheetBehavior.from((RelativeLayout) this.activity.findViewCached(R.id.studyInfoLayout));
            Resources resources = this.activity.getResources();
            // checkExpressionValueIsNotNull throws at once if a platform call returned null,
            // rather than failing later at first use.
            Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
            // The sheet peeks at half the screen height, rounded down: 1921 pixels gives 960.
            int i = resources.getDisplayMetrics().heightPixels / 2;
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) bottomSheetHolder.value;
            Intrinsics.checkExpressionValueIsNotNull(bottomSheetBehavior, "bottomSheetBehavior");
            bottomSheetBehavior.setPeekHeight(i);
            bottomSheetBehavior = (BottomSheetBehavior) bottomSheetHolder.value;
            Intrinsics.checkExpressionValueIsNotNull(bottomSheetBehavior, "bottomSheetBehavior");
            // Not hideable, so the sheet cannot be swiped away.
            bottomSheetBehavior.setHideable(false);
            ((ImageView) this.activity.findViewCached(R.id.imgCancel)).setOnClickListener(new StudySheetCancelListener(this, bottomSheetHolder));
            ClassDetailActivity2.showStudyInfoOf(this.activity, arrayList);
            coordinatorLayout = (CoordinatorLayout) this.activity.findViewCached(R.id.showStudyLayout);
            Intrinsics.checkExpressionValueIsNotNull(coordinatorLayout, "showStudyLayout");
            coordinatorLayout.setVisibility(View.VISIBLE);
        } else {
            // Null is treated as a failed request; the text reads "Network error, please try again
            // later".
            Toast.makeText(ClassDetailActivity2.getContext(this.activity), "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
        }
        // Runs after both branches and ends the loading state.
        ProgressBar progressBar = (ProgressBar) this.activity.findViewCached(R.id.progress);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress");
        progressBar.setVisibility(View.GONE);
    }

    public CourseListObserver(ClassDetailActivity2 classDetailActivity2) {
        this.activity = classDetailActivity2;
    }
}
