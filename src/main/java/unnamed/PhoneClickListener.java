/*
 * Handles a click on the phone control of a class detail screen. Once course details are loaded,
 * it dials the course's mobile number through PhoneUtils and then reports the action via
 * subscribeOrganization, passing codes from the helper, the literal "4" and the activity's class
 * id as a string.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.organization.ClassDetailBean;
import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneClickListener implements View.OnClickListener {

    public final OrganizationClassDetailActivity activity;

    @Override
    public final void onClick(View view) {
        // Before the details load, a click does nothing, not even the report.
        if (activity.getCourseDetail() == null) {
            return;
        }

        OrganizationClassDetailActivity organizationClassDetailActivity = activity;
        ClassDetailBean.CourseDetailVoBean courseDetailVoBean = organizationClassDetailActivity.getCourseDetail();
        if (courseDetailVoBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        PhoneUtils.call(organizationClassDetailActivity, courseDetailVoBean.mobile);

        OrganizationCodes.helper companion = OrganizationCodes.helper;
        companion.subscribeOrganization(companion.getCodeThousandTwelve(),
                companion.getCodeOne(),
                "4",
                String.valueOf(OrganizationClassDetailActivity.getClassId(activity)));
    }

    public PhoneClickListener(OrganizationClassDetailActivity activity) {
        this.activity = activity;
    }
}
