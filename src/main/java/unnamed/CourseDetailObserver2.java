/*
 * Pushes a newly observed course detail into the class detail screen. The live flag chooses the
 * target: 1 sends the live list to the live fragment, 0 sends the chapter list to the video
 * fragment, and any other value updates neither. A fragment that is missing is skipped. The detail
 * is then stored on the activity and the buy button is refreshed from it.
 */
package unnamed;

import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.course.LiveFragment;
import com.work.onlineschool.views.course.VideoFragment;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class CourseDetailObserver2 implements Observer<CourseDetailBean> {
    public final ClassDetailActivity activity;

    @Override
    public final void onChanged(@Nullable CourseDetailBean it) {
        LiveFragment liveFragment;
        VideoFragment videoFragment;
        if (it == null || it.getLiveFlag() != 1) {
            if (it != null && it.getLiveFlag() == 0 && (videoFragment = ClassDetailActivity.getVideoFragment(this.activity)) != null) {
                videoFragment.updateChapters(it.getChapterList());
            }
        } else if ((liveFragment = ClassDetailActivity.getLiveFragment(this.activity)) != null) {
            liveFragment.updateLiveList(it.getLiveList());
        }
        // Runs even for null, so the stored detail is set to null before the NullPointerException
        // thrown below.
        ClassDetailActivity.setCourseDetail(this.activity, it);
        ClassDetailActivity classDetailActivity = this.activity;
        if (it != null) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it!!");
            ClassDetailActivity.callUpdateBuyButton(classDetailActivity, it);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public CourseDetailObserver2(ClassDetailActivity classDetailActivity) {
        this.activity = classDetailActivity;
    }
}
