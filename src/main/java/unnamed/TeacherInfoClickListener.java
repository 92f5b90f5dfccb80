package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.organization.OrganizationTeacherInfoActivity;

/**
 * The holders are read at click time, so values changed after construction are the ones used.
 */
public final class TeacherInfoClickListener implements View.OnClickListener {
    public final OrganizationTeacherInfoActivity activity;
    public final Refs.ObjectHolder info;
    public final Refs.IntHolder teacher;

    public TeacherInfoClickListener(OrganizationTeacherInfoActivity organizationTeacherInfoActivity, Refs.IntHolder intHolder, Refs.ObjectHolder objectHolder) {
        this.activity = organizationTeacherInfoActivity;
        this.teacher = intHolder;
        this.info = objectHolder;
    }

    @Override
    public final void onClick(View view) {
        // The info value must be a String or null, or the cast throws.
        OrganizationDetailActivity.start(this.activity, this.teacher.value, (String) this.info.value);
    }
}
