/*
 * Handles a course tap in the home list by starting ClassDetailActivity for the tapped course id
 * through its companion, using the HomeFragment's context. The position argument is ignored.
 */
package unnamed;

import android.content.Context;

import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.home.HomeFragment;
import com.work.onlineschool.views.home.common.CommonCourseItemAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CourseItemClickListener2 implements CommonCourseItemAdapter.OnCourseClickListener {
    @Override
    public void onCourseClick(int position, int id) {
        ClassDetailActivity.Companion companion = ClassDetailActivity.Companion;
        Context context = this.fragment.getContext();
        // When the fragment has no context, the tap ends in a NullPointerException thrown by
        // Intrinsics.throwNpe instead of being skipped.
        if(context == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        companion.start(context, id);
    }

    public CourseItemClickListener2(HomeFragment fragment) {
        this.fragment = fragment;
    }
    public final HomeFragment fragment;
}
