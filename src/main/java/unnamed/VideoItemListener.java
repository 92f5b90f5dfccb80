package unnamed;

import com.work.onlineschool.bean.home.CourseDetailVideo;
import com.work.onlineschool.views.course.VideoFragment;
import com.work.onlineschool.views.mycourse.VideoLessonAdapter;

/**
 * A clicked lesson goes to the fragment's videoLiveData, which the detail activity observes to
 * play it; an index click selects and expands that chapter.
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
    public void onIndexClick(Integer index) {
        if (index != null && this.fragment.getView() != null) {
            this.fragment.setSelectedGroup(index);
            this.fragment.getExpandableListView().expandGroup(index);
        }
    }
}
