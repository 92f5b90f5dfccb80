/*
 * Keeps the row's holder and hot-course bean given when the listener is made; a click starts
 * OrganizationClassDetailActivity through its Launcher.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.organization.ClassDetailBean;
import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;
import com.work.onlineschool.views.organization.holder.AllCourseHolder;

/**
 * A row of the all-courses list: opens the institution class detail of its course.
 */
public final class HotCourseClickListener implements View.OnClickListener {

	public final AllCourseHolder holder;

	public final ClassDetailBean.CourseDetailVoBean.HotCourseListBean course;

	@Override
	public final void onClick(View v) {
		// The context comes from the clicked view, and courseInfoId is read from the bean at click
		// time.
		OrganizationClassDetailActivity.Launcher.start(v.getContext(), course.courseInfoId);
	}

	public HotCourseClickListener(AllCourseHolder holder, ClassDetailBean.CourseDetailVoBean.HotCourseListBean course) {
		this.holder = holder;
		this.course = course;
	}
}
