/*
 * Event consumer for a video lesson row: on any event, it passes the lesson's teacher id to
 * onIndexClick on the owning adapter's item listener.
 */
package unnamed;

import com.work.onlineschool.bean.home.CourseDetailVideo;
import com.work.onlineschool.views.mycourse.VideoLessonAdapter;
import io.reactivex.functions.Consumer;

public final class VideoTeacherConsumer implements Consumer<Object> {
    public final CourseDetailVideo video;
    public final VideoLessonAdapter.VideoHolder holder;

    @Override
    public final void accept(Object event) {
        this.holder.getOwner().getItemListener().onIndexClick(this.video.getTeacherId());
    }

    public VideoTeacherConsumer(VideoLessonAdapter.VideoHolder holder, CourseDetailVideo video) {
        this.holder = holder;
        this.video = video;
    }
}
