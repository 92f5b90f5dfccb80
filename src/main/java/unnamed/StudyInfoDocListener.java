package unnamed;

import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.course.adapter.StudyInfoAdapter;
import com.work.onlineschool.views.web.ShowStudyInfoDetailActivity;

/**
 * Opens a chosen study document. StudyResourceClickListener passes url, name, resource id and
 * file id, in that order.
 */
public final class StudyInfoDocListener implements StudyInfoAdapter.DocListener {
    public final ClassDetailActivity activity;

    public StudyInfoDocListener(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDocSelected(String url, String name, String resourceId, String fileId) {
        ShowStudyInfoDetailActivity.Companion.start(this.activity, url, resourceId, fileId);
    }
}
