/*
 * Click listener that forwards a lesson's document details to the adapter's DocListener.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.course.CourseDocBean;
import com.work.onlineschool.views.course.adapter.StudyInfoAdapter;

public final class StudyResourceClickListener implements View.OnClickListener {

    public final StudyInfoAdapter adapter;
    public final CourseDocBean.Lesson lesson;

    public StudyResourceClickListener(StudyInfoAdapter adapter, CourseDocBean.Lesson lesson) {
        this.adapter = adapter;
        this.lesson = lesson;
    }

    @Override public final void onClick(View v) {
        // The listener is looked up on each click, so one set later still applies; when none is
        // set, the click does nothing.
        StudyInfoAdapter.DocListener listener = StudyInfoAdapter.getDocListener(adapter);
        if (null != listener) {
            final String dataUrl = lesson.getDataUrl();
            // Null url, resource id and file id become "", but String.valueOf turns a null name
            // into the text "null".
            final String url = dataUrl != null ? dataUrl : "";
            final String name = String.valueOf(lesson.getDataName());
            final String lessonResourceId = lesson.getResourceId();
            final String resourceId = lessonResourceId != null ? lessonResourceId : "";
            final String lessonFileId = lesson.getFileId();
            final String fileId = lessonFileId != null ? lessonFileId : "";
            listener.onDocSelected(url, name, resourceId, fileId);
        }
    }
}
