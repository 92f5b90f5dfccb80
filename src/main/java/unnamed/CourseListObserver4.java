/*
 * Observes the course list for MyCourseLessonListActivity and builds the study-info bottom sheet
 * when a list arrives. A null list is treated as a failed load and shows the no-network toast. For
 * a non-null list, the code first wires the click listeners and configures the sheet, then fills
 * it through showStudyInfo and makes it visible.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.course.CourseDocBean;
import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class CourseListObserver4 implements Observer<ArrayList<CourseDocBean.Course>> {
    public final MyCourseLessonListActivity activity;

    @Override
    public final void onChanged(@Nullable ArrayList<CourseDocBean.Course> it) {
        // Only a null list counts as failure; an empty list still builds and shows the sheet.
        if (it != null) {
            ((CoordinatorLayout) activity.getCachedView(R.id.showStudyLayout)).setOnClickListener(ShowStudyLayoutClickListener.INSTANCE);
            // The behavior is kept in a holder so that StudyInfoCancelListener shares the same
            // reference to the sheet.
            Holders.ObjectHolder bottomSheetBehavior = new Holders.ObjectHolder<>();
            bottomSheetBehavior.value = BottomSheetBehavior.from((RelativeLayout)activity.getCachedView(R.id.studyInfoLayout));
            Resources resources = activity.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
            // The peek height is half of the screen height in pixels; for example, a screen 1920
            // pixels tall gives 960.
            int peekHeight = resources.getDisplayMetrics().heightPixels / 2;
            BottomSheetBehavior bottomSheetBehavior2 = (BottomSheetBehavior) bottomSheetBehavior.value;
            Intrinsics.checkExpressionValueIsNotNull(bottomSheetBehavior2, "bottomSheetBehavior");
            bottomSheetBehavior2.setPeekHeight(peekHeight);
            BottomSheetBehavior bottomSheetBehavior3 = (BottomSheetBehavior) bottomSheetBehavior.value;
            Intrinsics.checkExpressionValueIsNotNull(bottomSheetBehavior3, "bottomSheetBehavior");
            // Setting hideable to false means dragging cannot fully hide the sheet; the cancel
            // button handles closing it.
            bottomSheetBehavior3.setHideable(false);
            ((ImageView) activity.getCachedView(R.id.imgCancel)).setOnClickListener(new StudyInfoCancelListener(this, bottomSheetBehavior));
            MyCourseLessonListActivity.showStudyInfo(activity, it);
            CoordinatorLayout showStudyLayout = (CoordinatorLayout) activity.getCachedView(R.id.showStudyLayout);
            Intrinsics.checkExpressionValueIsNotNull(showStudyLayout, "showStudyLayout");
            // The layout is made visible only after showStudyInfo has filled it.
            showStudyLayout.setVisibility(View.VISIBLE);
            return;
        }
        Activity aCt = activity;
        // The message is a string resource, so it follows the device language.
        Toast.makeText(aCt, aCt.getString(R.string.error_no_net_tip), Toast.LENGTH_SHORT).show();
    }

    public CourseListObserver4(MyCourseLessonListActivity myCourseLessonListActivity) {
        this.activity = myCourseLessonListActivity;
    }
}
