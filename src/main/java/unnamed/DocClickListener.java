/*
 * Adapter callback that starts the study-detail screen from the class-detail activity for the
 * document the user picked.
 */
package unnamed;

import com.work.onlineschool.views.course.ClassDetailActivity2;
import com.work.onlineschool.views.course.adapter.StudyInfoAdapter;
import com.work.onlineschool.views.web.ShowStudyInfoDetailActivity;

/**
 * Opens a chosen study document.
 */
public final class DocClickListener implements StudyInfoAdapter.DocListener {
    public final ClassDetailActivity2 activity;

    public DocClickListener(ClassDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onDocSelected(String url, String name, String resourceId, String fileId) {
        // Only url, resourceId and fileId are passed on; name is not used.
        ShowStudyInfoDetailActivity.Companion.start(this.activity, url, resourceId, fileId);
    }
}
