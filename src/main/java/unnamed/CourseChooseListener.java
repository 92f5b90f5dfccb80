/*
 * Listens for subject choices from the choose adapter and passes the chosen code to
 * MyCourseFragment.setSubjectId for the held fragment. Only the code is forwarded.
 */
package unnamed;

import com.work.onlineschool.views.home.choose.ChooseItemAdapter;
import com.work.onlineschool.views.mycourse.MyCourseFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CourseChooseListener implements ChooseItemAdapter.OnItemClickListener {
    public final MyCourseFragment fragment;

    public CourseChooseListener(MyCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NotNull String code, @NotNull String name) {
        // Kotlin null checks throw at once if code or name is null, before the fragment is
        // touched.
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(name, "name");
        MyCourseFragment.setSubjectId(this.fragment, code);
    }
}
