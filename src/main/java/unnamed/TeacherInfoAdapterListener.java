/*
 * Opens the class detail screen for a clicked course with a custom transition. The position
 * argument is ignored and only courseId is used.
 */
package unnamed;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.home.common.CommonCourseItemAdapter;
import com.work.onlineschool.views.mycourse.TeacherInfoActivity;

public final class TeacherInfoAdapterListener implements CommonCourseItemAdapter.OnCourseClickListener {
	public final TeacherInfoActivity activity;

	public TeacherInfoAdapterListener(TeacherInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCourseClick(int position, int courseId) {
		ClassDetailActivity.launcher.start(activity,courseId);
		// Android applies overridePendingTransition to the start call just made, so it must follow
		// the launch.
		activity.overridePendingTransition(R.anim.from_in, R.anim.from_out);
	}
}
