/*
 * Runs as a no-argument Kotlin function from the course screen: invoke delegates to openHomework,
 * which checks login, then the loaded detail, then the purchase state before starting the homework
 * list.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;
import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.track.homework.MyHomeWorkActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The homework entry: for a logged-in user who bought or enrolled in the course, opens its
 * homework; otherwise asks to enrol (free course) or to buy.
 */
public final class HomeWorkClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final ClassDetailActivity activity;

    public HomeWorkClickAction(ClassDetailActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        this.openHomework();
        return Unit.INSTANCE;
    }

    public final void openHomework() {
        // When requireLogin returns false, nothing more happens here.
        if (!LoginUtils.requireLogin(this.activity)) {
            return;
        }
        CourseDetailBean detail = ClassDetailActivity.getCourseDetail(this.activity);
        // If the course detail has not been loaded yet, the tap is ignored.
        if (detail == null) {
            return;
        }
        // A buy flag of 0 stops here with a toast whose text depends only on whether isItFree is
        // 0.
        if (detail.getBuyFlag() == 0) {
            Toast.makeText(this.activity, detail.isItFree() == 0 ? "请先报名哦" : "请先购买哦", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this.activity, MyHomeWorkActivity.class);
        // The homework screen receives the class type id under the key "classId".
        intent.putExtra("classId", detail.getClassTypeId());
        this.activity.startActivity(intent);
    }
}
