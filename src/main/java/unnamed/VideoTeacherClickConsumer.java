package unnamed;

import com.work.onlineschool.bean.home.CourseDetailVideo;
import com.work.onlineschool.views.mycourse.TeacherInfoActivity;
import com.work.onlineschool.views.mycourse.VideoLessonAdapter;
import io.reactivex.functions.Consumer;

/**
 * A click on the lesson's teacher name opens that teacher's page; a lesson without a teacher id
 * opens nothing.
 */
public final class VideoTeacherClickConsumer implements Consumer<Object> {
    public final VideoLessonAdapter.VideoHolder holder;
    public final CourseDetailVideo video;

    public VideoTeacherClickConsumer(VideoLessonAdapter.VideoHolder holder, CourseDetailVideo video) {
        this.holder = holder;
        this.video = video;
    }

    @Override
    public final void accept(Object click) {
        Integer teacherId = this.video.getTeacherId();
        if (teacherId != null && teacherId != 0) {
            TeacherInfoActivity.Companion.start(this.holder.itemView.getContext(), teacherId);
        }
    }
}
