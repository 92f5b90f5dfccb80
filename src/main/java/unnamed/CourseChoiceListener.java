/*
 * Item-click listener that sets the course fragment's status to the clicked item's code. The name
 * is checked for null but not used.
 */
package unnamed;

import com.work.onlineschool.views.home.choose.ChooseItemAdapter;
import com.work.onlineschool.views.mycourse.MyCourseFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CourseChoiceListener implements ChooseItemAdapter.OnItemClickListener {
    public final MyCourseFragment fragment;

    public CourseChoiceListener(MyCourseFragment myCourseFragment) {
        this.fragment = myCourseFragment;
    }

    @Override
    public void onItemClick(@NotNull String code, @NotNull String name) {
        // These are Kotlin null checks. A null code or name throws before the status changes.
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(name, "name");
        MyCourseFragment.setCourseStatus(this.fragment, code);
    }
}
