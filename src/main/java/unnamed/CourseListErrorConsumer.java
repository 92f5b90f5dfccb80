/*
 * Failure handler for loading the online course list: it prints the stack trace, calls f() on the
 * activity's recycler view, then calls handleError with an empty message, whatever the error.
 */
package unnamed;

import com.work.onlineschool.R;
import com.work.onlineschool.views.organization.AllOnLineCourseListActivity;
import com.xxxrecylcerview.XXXRecyclerView;
import io.reactivex.functions.Consumer;

public final class CourseListErrorConsumer implements Consumer<Throwable> {

  public final AllOnLineCourseListActivity activity;

  public CourseListErrorConsumer(AllOnLineCourseListActivity activity) {
    this.activity = activity;
  }

  @Override public final void accept(Throwable throwable) {
    throwable.printStackTrace();
    ((XXXRecyclerView) this.activity.findViewById(R.id.recycler_view)).f();
    this.activity.handleError("");
  }
}
