package unnamed;

import com.work.onlineschool.bean.home.CourseDetailVideo;
import com.work.onlineschool.views.mycourse.VideoLessonAdapter;
import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores its input and reports this video as selected.
 */
public final class VideoSelectAction implements Consumer<Object> {
    public final VideoLessonAdapter.VideoHolder holder;
    public final CourseDetailVideo video;

    public VideoSelectAction(VideoLessonAdapter.VideoHolder holder, CourseDetailVideo video) {
        this.holder = holder;
        this.video = video;
    }

    @Override
    public final void accept(Object it) {
        // getOwner() is the adapter that owns the holder. Its item listener receives the video.
        this.holder.getOwner().getItemListener().onVideoClick(this.video);
    }
}
