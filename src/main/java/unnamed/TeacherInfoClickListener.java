package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.organization.OrganizationTeacherInfoActivity;

public final class TeacherInfoClickListener implements View.OnClickListener {
    public final OrganizationTeacherInfoActivity activity;
    public final String info;
    public final int teacher;

    public TeacherInfoClickListener(OrganizationTeacherInfoActivity organizationTeacherInfoActivity, int intHolder, String objectHolder) {
        this.activity = organizationTeacherInfoActivity;
        this.teacher = intHolder;
        this.info = objectHolder;
    }

    @Override
    public final void onClick(View view) {
        OrganizationDetailActivity.start(this.activity, this.teacher, this.info);
    }
}
