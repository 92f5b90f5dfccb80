/*
 * On each emitted event, whatever its value, reports this video's teacher id to the item listener
 * of the adapter that owns the view holder.
 */
package unnamed;

import com.work.onlineschool.bean.home.CourseDetailVideo;
import com.work.onlineschool.views.mycourse.VideoLessonAdapter;
import io.reactivex.functions.Consumer;

public final class VideoTeacherClickConsumer implements Consumer<Object> {
    public final VideoLessonAdapter.VideoHolder holder;
    public final CourseDetailVideo video;

    public VideoTeacherClickConsumer(VideoLessonAdapter.VideoHolder videoHolder, CourseDetailVideo courseDetailVideo) {
        this.holder = videoHolder;
        this.video = courseDetailVideo;
    }

    @Override
    public final void accept(Object obj) {
        // The owner and its listener are looked up on each event, so a listener set after binding
        // is still reached.
        this.holder.getOwner().getItemListener().onIndexClick(this.video.getTeacherId());
    }
}
