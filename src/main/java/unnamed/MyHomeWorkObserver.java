/*
 * Receives each page of homework from LiveData and fills the activity's list. Page 0 replaces the
 * adapter's rows, later pages are appended, and an empty or null list leaves the rows unchanged.
 * The observer then enables load-more only for a full page. If the activity holds a saved scroll
 * state, it keeps requesting the next page through the view model until the saved page is reached,
 * then scrolls to the saved item. All this state is read and written through the activity's static
 * accessors.
 */
package unnamed;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.bean.homework.MyHomeWorkBean;
import com.work.onlineschool.views.track.homework.HomeWorkAdapter;
import com.work.onlineschool.views.track.homework.MyHomeWorkActivity;
import com.work.onlineschool.views.track.homework.MyHomeWorkViewModel;
import com.xxxrecylcerview.XXXRecyclerView;

import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class MyHomeWorkObserver implements Observer<MyHomeWorkBean> {
    public final MyHomeWorkActivity activity;

    public MyHomeWorkObserver(MyHomeWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable MyHomeWorkBean t) {
        ((XXXRecyclerView)this.activity.getCachedView(R.id.rvContent)).loadMoreComplete();
        // A null bean throws NullPointerException here, after loading has been marked complete.
        if (t == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Collection homeworkData = t.getMyHomeworkData();
        if (homeworkData != null && !homeworkData.isEmpty()) {
            // The current page number decides between replacing and appending; page 0 is the first
            // request.
            if (MyHomeWorkActivity.getPage(this.activity) == 0) {
                HomeWorkAdapter adapter = MyHomeWorkActivity.getAdapter(this.activity);
                if (adapter != null) {
                    ArrayList<MyHomeWorkBean.HomeWorkBean> firstPageData = t.getMyHomeworkData();
                    if (firstPageData == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    String userCode = t.getUserCode();
                    if (userCode == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    // The first page also passes the user code to the adapter; appended pages do
                    // not pass it again.
                    adapter.replaceData(firstPageData, userCode);
                }
            } else {
                HomeWorkAdapter adapter = MyHomeWorkActivity.getAdapter(this.activity);
                if (adapter != null) {
                    ArrayList<MyHomeWorkBean.HomeWorkBean> nextPageData = t.getMyHomeworkData();
                    if (nextPageData == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    adapter.appendData(nextPageData);
                }
            }
        }

        XXXRecyclerView recyclerView = (XXXRecyclerView)this.activity.getCachedView(R.id.rvContent);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvContent");
        ArrayList<MyHomeWorkBean.HomeWorkBean> loadedData = t.getMyHomeworkData();
        // More pages can be loaded only when a full page of 12 items arrived.
        int loadable = (loadedData != null ? loadedData.size() : 0) >= 12?1:0;
        recyclerView.setLoadable(loadable != 0);
        // Suppose the saved page is 2 and the current page is 0. The page goes to 1 and is loaded;
        // its arrival comes back here, moves to 2 and loads again. When that arrives, the saved
        // page is no longer ahead, so the list scrolls.
        if (MyHomeWorkActivity.getSavedItemCount(this.activity) > 0) {
            if (MyHomeWorkActivity.getSavedPage(this.activity) > MyHomeWorkActivity.getPage(this.activity)) {
                MyHomeWorkActivity homeWorkActivity = this.activity;
                // The page number is raised before the request, so the request and the next
                // onChanged both see the new page.
                MyHomeWorkActivity.setPage(homeWorkActivity, MyHomeWorkActivity.getPage(homeWorkActivity) + 1);
                MyHomeWorkViewModel viewModel = MyHomeWorkActivity.getViewModel(this.activity);
                if (viewModel == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                UserDetailBean userDetail = MyHomeWorkActivity.getUserDetail(this.activity);
                String userId;
                // A missing user detail or id is sent as an empty user id rather than stopping the
                // request.
                if (userDetail == null || (userId = userDetail.id) == null) {
                    userId = "";
                }
                viewModel.loadHomeWork(userId, MyHomeWorkActivity.getClassId(this.activity), MyHomeWorkActivity.getPage(this.activity), MyHomeWorkActivity.getLessonId(this.activity));
            } else {
                ((XXXRecyclerView) this.activity.getCachedView(R.id.rvContent)).scrollToPosition(MyHomeWorkActivity.getSavedItemCount(this.activity) + 1);
            }
        }
    }

}
