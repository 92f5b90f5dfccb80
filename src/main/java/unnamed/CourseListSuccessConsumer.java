/*
 * Applies one page of online courses to the list. Load more is ended first, and errors go to
 * handleError. Otherwise the adapter is filled and handleData gets the whole bean.
 */
package unnamed;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.organization.AllOnLineCouseBean;
import com.work.onlineschool.views.organization.AllOnLineCourseListActivity;
import com.xxxrecylcerview.XXXRecyclerView;
import io.reactivex.functions.Consumer;

/**
 * A page of online courses: page 0 replaces the list, later pages are appended; load more stays
 * on while a page comes back full.
 */
public final class CourseListSuccessConsumer implements Consumer<AllOnLineCouseBean> {

  public final AllOnLineCourseListActivity activity;

  public CourseListSuccessConsumer(AllOnLineCourseListActivity activity) {
    this.activity = activity;
  }

  @Override public final void accept(AllOnLineCouseBean bean) {
    XXXRecyclerView recyclerView = (XXXRecyclerView) this.activity.findViewById(R.id.recycler_view);
    // This is called before the error check, so a failed page also ends the load-more state.
    recyclerView.loadMoreComplete();
    if (bean.flag != 1 || bean.hotOnLineCourseList == null) {
      this.activity.handleError(bean.msg);
      return;
    }
    if (this.activity.getPage() == 0) {
      this.activity.getAdapter().replaceData(bean.hotOnLineCourseList);
    } else {
      this.activity.getAdapter().addData(bean.hotOnLineCourseList);
    }
    // A full page is taken as 10 rows: 10 keeps load more on, while 7 turns it off because a
    // shorter page is the last.
    recyclerView.setLoadable(bean.hotOnLineCourseList.size() >= 10);
    this.activity.handleData(bean);
  }
}
