/*
 * Click handler for a hot-course entry on the organization class detail screen. On click it calls
 * the Launcher with the host activity and the course's courseInfoId, which opens that screen again
 * for the chosen course.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.organization.ClassDetailBean;
import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;

public final class HotCourseClickListener2 implements View.OnClickListener {

	public final OrganizationClassDetailActivity activity;

	public final ClassDetailBean.CourseDetailVoBean.HotCourseListBean course;

	@Override
	public final void onClick(View v) {
		OrganizationClassDetailActivity.Launcher.start(this.activity, course.courseInfoId);
	}

	public HotCourseClickListener2(OrganizationClassDetailActivity activity, ClassDetailBean.CourseDetailVoBean.HotCourseListBean course) {
		this.activity = activity;
		this.course = course;
	}
}
