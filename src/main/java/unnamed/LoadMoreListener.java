/*
 * Load-more callback for the teacher info list: each call advances the activity's page counter and
 * asks the view model for that page of the activity's teacher.
 */
package unnamed;

import com.work.onlineschool.views.mycourse.TeacherInfoActivity;
import com.work.onlineschool.views.mycourse.TeacherInfoViewMode;
import com.xxxrecylcerview.XXXRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreListener implements XXXRecyclerView.c {

  public LoadMoreListener(TeacherInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    TeacherInfoActivity activity = this.activity;
    // The page is advanced before the request, so a call made while on page 1 requests page 2.
    TeacherInfoActivity.setPage(activity, TeacherInfoActivity.getPage(activity) + 1);
    TeacherInfoViewMode viewModel = TeacherInfoActivity.getViewModel(activity);
    // A null view model throws a NullPointerException here, after the page counter has already
    // moved.
    if (viewModel == null) {
      Intrinsics.throwNpe();
    }

    viewModel.loadTeacherInfo(TeacherInfoActivity.getPage(activity), TeacherInfoActivity.getTeacherId(activity));
  }

  public final TeacherInfoActivity activity;
}
