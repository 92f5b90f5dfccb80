/*
 * RxJava error handler for the all-course screen: it calls f on the course recycler view, then
 * shows an error with an empty message, and ignores the throwable itself.
 */
package unnamed;

import com.work.onlineschool.R;
import com.work.onlineschool.views.organization.AllCourseActivity;
import com.xxxrecylcerview.XXXRecyclerView;
import io.reactivex.functions.Consumer;

public final class CourseLoadErrorConsumer implements Consumer<Throwable> {
    public final AllCourseActivity activity;

    @Override
    public final void accept(Throwable it) {
        ((XXXRecyclerView)this.activity.findViewById(R.id.recycler_view)).f();
        this.activity.showError("");
    }

    public CourseLoadErrorConsumer(AllCourseActivity activity) {
        this.activity = activity;
    }
}
