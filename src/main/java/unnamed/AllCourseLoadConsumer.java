/*
 * Handles one loaded page of courses for the all-courses screen, reading and updating the
 * activity's page counter, adapter and list view. A null result shows a network-error toast. A
 * non-zero flag appends hotCourseList and moves to the next page. A zero flag shows the bean's msg
 * in a toast.
 */
package unnamed;

import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.organization.AllCourseBean;
import com.work.onlineschool.views.organization.AllCourseActivity;
import com.xxxrecylcerview.XXXRecyclerView;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class AllCourseLoadConsumer implements Consumer<AllCourseBean> {
    public final AllCourseActivity activity;

    public AllCourseLoadConsumer(AllCourseActivity allCourseActivity) {
        this.activity = allCourseActivity;
    }

    @Override
    public final void accept(AllCourseBean allCourseBean) {
        ((XXXRecyclerView) this.activity.findViewById(R.id.recycler_view)).f();
        if (allCourseBean == null) {
            Toast.makeText(this.activity, "网络异常", Toast.LENGTH_SHORT).show();
            return;
        }
        // Here a non-zero flag means success, and zero sends msg to a toast instead.
        if (allCourseBean.flag != 0) {
            // An empty list while getPage() is zero shows the empty message and
            // appends nothing.
            if (this.activity.getPage() == 0 && allCourseBean.hotCourseList.size() == 0) {
                this.activity.showErrorPage("没有更多数据了...");
                return;
            }
            this.activity.getAdapter().addItems(allCourseBean.hotCourseList);
            AllCourseActivity allCourseActivity = this.activity;
            // After appending, setPage gets getPage() plus one, e.g. 2 becomes 3.
            allCourseActivity.setPage(allCourseActivity.getPage() + 1);
            // Checked after appending, so this counts every item loaded so far, not just this
            // page; the page-zero empty case has already returned above.
            if (this.activity.getAdapter().getItems().size() == 0) {
                this.activity.showErrorPage("没有更多数据了");
            } else {
                XXXRecyclerView recyclerView = (XXXRecyclerView) this.activity.findViewById(R.id.recycler_view);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_view");
                // Loading more is switched back on only when there are items to show.
                recyclerView.setLoadable(true);
                this.activity.showContent();
            }
        } else {
            Toast.makeText(this.activity, allCourseBean.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
