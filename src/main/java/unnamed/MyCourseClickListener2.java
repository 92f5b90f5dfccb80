/*
 * Opens the lesson list screen for a clicked course, passing the item id and the live flag of the
 * adapter item at the clicked position.
 */
package unnamed;

import android.content.Context;

import com.work.onlineschool.views.mycourse.MyCourseFragment;
import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;
import com.work.onlineschool.views.mycourse.MyCourseListItemAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MyCourseClickListener2 implements MyCourseListItemAdapter.ItemClickListener {
    public final MyCourseFragment fragment;

    public MyCourseClickListener2(MyCourseFragment myCourseFragment) {
        this.fragment = myCourseFragment;
    }

    @Override
    public void onItemClick(int position, int itemId) {
        Context context = this.fragment.getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            Integer liveFlag = MyCourseFragment.getMyCourseListItemAdapter(this.fragment).getItem(position).getLiveFlag();
            // A null live flag is sent as 0. A fragment with no context, such as one that is not
            // attached, throws a NullPointerException through throwNpe instead of starting
            // anything.
            MyCourseLessonListActivity.Companion.start(context, itemId, liveFlag != null ? liveFlag.intValue() : 0);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
