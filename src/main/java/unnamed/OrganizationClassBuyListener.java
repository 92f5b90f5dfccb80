/*
 * On click, sends the shown course's courseInfoId to the presenter's buyCourse. Nothing happens
 * when no course detail is loaded or when LoginUtils.requireLogin returns false.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.organization.ClassDetailBean;
import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collects or uncollects the shown course.
 */
public final class OrganizationClassBuyListener implements View.OnClickListener {
    public final OrganizationClassDetailActivity activity;

    public OrganizationClassBuyListener(OrganizationClassDetailActivity organizationClassDetailActivity) {
        this.activity = organizationClassDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // The null check comes first, so requireLogin runs only when a course is present.
        if (this.activity.getCourseDetail() == null || !LoginUtils.requireLogin(this.activity)) {
            return;
        }
        OrganizationClassDetailPresenter presenter = OrganizationClassDetailActivity.getPresenter(this.activity);
        ClassDetailBean.CourseDetailVoBean courseDetail = this.activity.getCourseDetail();
        // The detail is read a second time; if it has become null since the first check, throwNpe
        // raises a NullPointerException.
        if (courseDetail == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        presenter.buyCourse(courseDetail.courseInfoId);
    }
}
