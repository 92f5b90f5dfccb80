package unnamed;

import com.work.onlineschool.bean.home.CourseDetailVideo;
import com.work.onlineschool.views.course.VideoFragment;
import com.work.onlineschool.views.mycourse.TeacherInfoActivity;
import com.work.onlineschool.views.mycourse.VideoLessonAdapter;

/**
 * A clicked lesson goes to the fragment's videoLiveData, which the detail activity observes to
 * play it; a click on a lesson's teacher (onIndexClick gets the teacher id) opens that teacher's
 * page, and a lesson without a teacher id opens nothing.
 */
public final class VideoItemListener implements VideoLessonAdapter.ItemListener {
    public final VideoFragment fragment;

    public VideoItemListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public void onVideoClick(CourseDetailVideo video) {
        this.fragment.getVideoLiveData().setValue(video);
    }

    @Override
    public void onIndexClick(Integer teacherId) {
        if (teacherId != null && teacherId != 0 && this.fragment.getContext() != null) {
            TeacherInfoActivity.Companion.start(this.fragment.getContext(), teacherId);
        }
    }
}
