/*
 * Kotlin no-argument function that opens the homework screen for the lesson shown in a lesson
 * detail activity. It passes the activity's commodity id as "classId" and its lesson id as
 * "lessonId".
 */
package unnamed;

import android.content.Intent;

import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;
import com.work.onlineschool.views.track.homework.MyHomeWorkActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenHomeworkAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyLessonDetailActivity activity;

    @Override
    public Unit invoke() {
        openHomework();
        return Unit.INSTANCE;
    }

    public final void openHomework() {
        Intent intent = new Intent(this.activity, MyHomeWorkActivity.class);
        intent.putExtra("classId", MyLessonDetailActivity.getCommodityId(this.activity));
        intent.putExtra("lessonId", MyLessonDetailActivity.getLessonId(this.activity));
        this.activity.startActivity(intent);
    }

    public OpenHomeworkAction(MyLessonDetailActivity myLessonDetailActivity) {
        // An arity of 0 matches Function0. invoke always returns Unit.
        super(0);
        this.activity = myLessonDetailActivity;
    }
}
