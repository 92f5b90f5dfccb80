package unnamed;

import android.content.Intent;

import com.work.onlineschool.bean.organization.ClassDetailBean;
import com.work.onlineschool.views.organization.WriteCommentActivity;
import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;
import io.reactivex.functions.Consumer;

/**
 * The (throttled) write-comment button of the class detail: after the login check, opens the
 * comment editor for the loaded course with request code 101, whose result 100 reloads the detail.
 */
public final class ClassDetailFragment implements Consumer<Object> {
    public final OrganizationClassDetailActivity activity;

    public ClassDetailFragment(OrganizationClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        ClassDetailBean.CourseDetailVoBean detail = activity.getCourseDetail();
        if (!LoginUtils.requireLogin(activity) || detail == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("id", detail.courseInfoId);
        intent.putExtra("name", detail.courseName);
        intent.putExtra("url", detail.coverUrl);
        intent.putExtra("isInstitution", false);
        WriteCommentActivity.start(activity, intent);
    }
}
