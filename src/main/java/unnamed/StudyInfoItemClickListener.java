/*
 * Opens the chosen study document of a lesson detail in the document viewer.
 */
package unnamed;

import com.work.onlineschool.views.course.adapter.StudyInfoAdapter;
import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;
import com.work.onlineschool.views.web.ShowStudyInfoDetailActivity;

/**
 * Opens a study document of the lesson detail, as the course detail does.
 */
public final class StudyInfoItemClickListener implements StudyInfoAdapter.DocListener {
    public final MyLessonDetailActivity activity;

    public StudyInfoItemClickListener(MyLessonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDocSelected(String url, String name, String resourceId, String fileId) {
        // The document name is not passed on; the viewer gets only the url, resource id and file
        // id.
        ShowStudyInfoDetailActivity.Companion.start(this.activity, url, resourceId, fileId);
    }
}
