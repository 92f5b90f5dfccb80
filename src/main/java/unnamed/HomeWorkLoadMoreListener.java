/*
 * Loads the next page of homework when the list asks for more. It increments the activity's page
 * counter and asks the view model to load that page for the current user, class and lesson.
 */
package unnamed;

import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.track.homework.MyHomeWorkActivity;
import com.work.onlineschool.views.track.homework.MyHomeWorkViewModel;
import com.xxxrecylcerview.XXXRecyclerView;

public final class HomeWorkLoadMoreListener implements XXXRecyclerView.LoadMoreListener {
    public final MyHomeWorkActivity activity;

    @Override
    public final void onLoadMore() {
        // The page is advanced before the request, so the request uses the new page number. The
        // increment also happens when the view model is null and the call then throws.
        MyHomeWorkActivity.setPage(this.activity, MyHomeWorkActivity.getPage(this.activity) + 1);
        MyHomeWorkViewModel viewModel = MyHomeWorkActivity.getViewModel(this.activity);
        if (viewModel != null) {
            UserDetailBean userDetail = MyHomeWorkActivity.getUserDetail(this.activity);
            String userId;
            if (userDetail != null) {
                userId = userDetail.id;
            } else {
                userId = null;
            }

            // A missing user detail or id becomes an empty string, so loadHomeWork never receives
            // a null user id.
            if (userId == null) {
                userId = "";
            }

            viewModel.loadHomeWork(userId, MyHomeWorkActivity.getClassId(this.activity), MyHomeWorkActivity.getPage(this.activity), MyHomeWorkActivity.getLessonId(this.activity));
        } else {
            // Raises a NullPointerException when the activity has no view model.
            throw null;
        }
    }

    public HomeWorkLoadMoreListener(MyHomeWorkActivity activity) {
        this.activity = activity;
    }

}
