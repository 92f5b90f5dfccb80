package unnamed;

import com.work.onlineschool.bean.home.CourseDetailVideo;
import com.work.onlineschool.views.mycourse.VideoLessonAdapter;
import io.reactivex.functions.Consumer;

/**
 * A click on a lesson row hands that lesson to the adapter's item listener.
 */
public final class VideoSelectAction implements Consumer<Object> {
    public final VideoLessonAdapter adapter;
    public final CourseDetailVideo video;

    public VideoSelectAction(VideoLessonAdapter adapter, CourseDetailVideo video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public final void accept(Object click) {
        this.adapter.getItemListener().onVideoClick(this.video);
    }
}
