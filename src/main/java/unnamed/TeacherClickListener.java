package unnamed;

import android.view.View;

import com.work.onlineschool.bean.home.CourseDetailLive;
import com.work.onlineschool.views.mycourse.LiveLessonAdapter;
import com.work.onlineschool.views.mycourse.TeacherInfoActivity;

/**
 * Opens the teacher of a live lesson row. The item is read at click time from the shared holder.
 */
public final class TeacherClickListener implements View.OnClickListener {
    public final LiveLessonAdapter.Holder holder;
    public final Holders.ObjectHolder item;

    public TeacherClickListener(LiveLessonAdapter.Holder holder, Holders.ObjectHolder item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        TeacherInfoActivity.Companion.start(this.holder.itemView.getContext(), ((CourseDetailLive) this.item.value).getTeacherId());
    }
}
