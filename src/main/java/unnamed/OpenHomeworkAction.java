package unnamed;

import android.content.Intent;

import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;
import com.work.onlineschool.views.track.homework.MyHomeWorkActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action that opens the homework screen for this lesson and returns Unit.
 */
public final class OpenHomeworkAction extends FunctionBase implements Function0 {
    public final MyLessonDetailActivity activity;

    @Override
    public Object invoke() {
        openHomework();
        return Unit.INSTANCE;
    }

    public final void openHomework() {
        Intent intent = new Intent(this.activity, MyHomeWorkActivity.class);
        // The extra named "classId" carries the activity's commodity id. The keys must match what
        // the target screen reads.
        intent.putExtra("classId", MyLessonDetailActivity.getCommodityId(this.activity));
        intent.putExtra("lessonId", MyLessonDetailActivity.getLessonId(this.activity));
        this.activity.startActivity(intent);
    }

    public OpenHomeworkAction(MyLessonDetailActivity myLessonDetailActivity) {
        super(0);
        this.activity = myLessonDetailActivity;
    }
}
