/*
 * Handles item clicks from ChooseItemAdapter by storing the clicked item's code as the grade id of
 * a MyCourseFragment.
 */
package unnamed;

import com.work.onlineschool.views.home.choose.ChooseItemAdapter;
import com.work.onlineschool.views.mycourse.MyCourseFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CourseChooseListener2 implements ChooseItemAdapter.OnItemClickListener {
    public final MyCourseFragment fragment;

    @Override
    public void onItemClick(@NotNull String code, @NotNull String name) {
        // Both arguments are checked first, so a null code or name throws before the fragment's
        // grade id changes.
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(name, "name");
        MyCourseFragment.setGradeId(this.fragment, code);
    }

    public CourseChooseListener2(MyCourseFragment fragment) {
        this.fragment = fragment;
    }
}
