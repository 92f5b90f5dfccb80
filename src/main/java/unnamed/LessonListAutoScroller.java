/*
 * Advances a horizontal lesson list on each Long emission. It moves the activity's current index
 * forward, wrapping to the start, asks the recommend view model for the next page when the index
 * nears the end, and scrolls the RecyclerView to match. All state lives in the activity and is
 * read and written through its static accessors.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;
import io.reactivex.functions.Consumer;

public final class LessonListAutoScroller implements Consumer<Long> {
    @Override
    public final void accept(Long l) {
        // Wraps after the last item: with 10 items, index 9 gives 9 + 1 >= 10, so the index resets
        // to 0.
        if (MyCourseLessonListActivity.getCurrentIndex(activity) + 1 >= MyCourseLessonListActivity.getLessonAdapter(activity).getItemCount()) {
            MyCourseLessonListActivity.setCurrentIndex(activity, 0);
        } else {
            MyCourseLessonListActivity.setCurrentIndex(activity, MyCourseLessonListActivity.getCurrentIndex(activity) + 1);
        }
        //接近末尾时加载下一页
        if (MyCourseLessonListActivity.getCurrentIndex(activity) + 3 == MyCourseLessonListActivity.getLessonAdapter(activity).getItemCount()
                && MyCourseLessonListActivity.canLoadMore(activity)) {
            // The page number is raised before the request, so loadCourses asks for the next page.
            // This fires only when exactly 3 items remain ahead, e.g. index 7 of 10.
            MyCourseLessonListActivity.setPage(activity, MyCourseLessonListActivity.getPage(activity) + 1);
            MyCourseLessonListActivity.getRecommendViewModel(activity).loadCourses(MyCourseLessonListActivity.getPage(activity),
                    MyCourseLessonListActivity.getCcVideoId(activity), MyCourseLessonListActivity.getCcUserId(activity));
        }
        // With an empty adapter the index is reset to 0, which is not below a count of 0, so the
        // method returns without scrolling.
        if (MyCourseLessonListActivity.getCurrentIndex(activity) >= MyCourseLessonListActivity.getLessonAdapter(activity).getItemCount()) {
            return;
        }
        if (MyCourseLessonListActivity.getCurrentIndex(activity) == 0) {
            recyclerView.scrollToPosition(0);
        } else {
            // Any other index scrolls horizontally by 320dp converted to pixels by
            // ScreenUtils.dp2px, one step per call.
            recyclerView.smoothScrollBy(ScreenUtils.dp2px(activity, 320f), 0);
        }
    }

    public final MyCourseLessonListActivity activity;

    public final RecyclerView recyclerView;

    public LessonListAutoScroller(MyCourseLessonListActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }
}
