/*
 * Only onItemSelected acts; the other callbacks are empty. It expects each row's data to be a
 * LiveLesson.StudentCourseVo and opens MyLessonDetailActivity with its commodity and lesson ids.
 */
package unnamed;

import android.view.View;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.track.LiveLesson;
import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;
import com.work.onlineschool.views.track.ClassScheduleActivity;

/**
 * A tapped lesson of the schedule opens that lesson's detail.
 */
public final class ScheduleItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final ClassScheduleActivity activity;

    public ScheduleItemClickListener(ClassScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position, Object data, int type, View view) {
    }

    @Override
    public final void onItemLongClick(int position, Object data, int type) {
    }

    /** A row's tap (BaseHolder reports it here). */
    @Override
    public final void onItemSelected(int position, Object data) {
        // Data of any other type throws ClassCastException here.
        LiveLesson.StudentCourseVo lesson = (LiveLesson.StudentCourseVo) data;
        // A null id is sent as 0; for example, a lesson with no commodity id opens with commodity
        // 0 and its own lesson id.
        MyLessonDetailActivity.Companion.start(this.activity, lesson.getCommodityId() != null ? lesson.getCommodityId() : 0,
                lesson.getLessonId() != null ? lesson.getLessonId() : 0);
    }

    @Override
    public final void onItemChildClick(int position, Object data) {
    }
}
