/*
 * Load-more callback for an XXXRecyclerView: each time the list calls a(), it asks the held
 * AllCourseActivity to load its next batch of recycler data.
 */
package unnamed;

import com.work.onlineschool.views.organization.AllCourseActivity;
import com.xxxrecylcerview.XXXRecyclerView;

public final class AllCourseLoadListener implements XXXRecyclerView.c {
    public final AllCourseActivity activity;

    public AllCourseLoadListener(AllCourseActivity allCourseActivity) {
        this.activity = allCourseActivity;
    }

    @Override
    public final void a() {
        this.activity.loadRecycelViewData();
    }
}
