/*
 * Observer that applies each course list delivered to RecommendListActivity to its views. It
 * always stops the pull-to-refresh spinner and ends the recycler's refresh state, then replaces or
 * appends the adapter's data depending on the activity's getGradeId, and finally enables load-more
 * only when the list holds at least 10 items. A null list counts as size 0 throughout.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.course.CommonCourseBean;
import com.work.onlineschool.views.course.recommend.RecommendListActivity;
import com.work.onlineschool.views.home.common.CommonCourseItemAdapter;
import com.xxxrecylcerview.XXXRecyclerView;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendCourseObserver implements Observer<ArrayList<CommonCourseBean>> {
   public final RecommendListActivity activity;

   @Override
   public final void onChanged(@Nullable ArrayList<CommonCourseBean> list) {
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this.activity._$_findCachedViewById(R.id.refreshLayout);
      Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "refreshLayout");
      boolean noMore = false;
      // Runs before the data is checked, so the spinner stops even when the list is null or empty.
      refreshLayout.setRefreshing(false);
      XXXRecyclerView courseList = (XXXRecyclerView)this.activity._$_findCachedViewById(R.id.rvCommonCourse);
      courseList.refreshComplete();
      boolean loadable;
      int size;
      // A grade id of 0 takes the replace path: the list becomes the whole adapter content and the
      // empty view reflects whether anything came back.
      if (RecommendListActivity.getGradeId(this.activity) == 0) {
         if (list != null) {
            size = list.size();
         } else {
            size = 0;
         }

         if (size > 0) {
            RelativeLayout emptyView = (RelativeLayout)this.activity._$_findCachedViewById(R.id.empty);
            Intrinsics.checkExpressionValueIsNotNull(emptyView, "empty");
            emptyView.setVisibility(View.GONE);
            XXXRecyclerView recyclerView = (XXXRecyclerView)this.activity._$_findCachedViewById(R.id.rvCommonCourse);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvCommonCourse");
            recyclerView.setVisibility(View.VISIBLE);
            CommonCourseItemAdapter adapter = RecommendListActivity.getCourseAdapter(this.activity);
            if (list == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            Intrinsics.checkExpressionValueIsNotNull(list, "it!!");
            adapter.replaceData(list);
         } else {
            // No items: the empty layout is shown and the list hidden, while the adapter keeps
            // whatever data it had.
            RelativeLayout emptyView = (RelativeLayout)this.activity._$_findCachedViewById(R.id.empty);
            Intrinsics.checkExpressionValueIsNotNull(emptyView, "empty");
            emptyView.setVisibility(View.VISIBLE);
            XXXRecyclerView recyclerView = (XXXRecyclerView)this.activity._$_findCachedViewById(R.id.rvCommonCourse);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvCommonCourse");
            recyclerView.setVisibility(View.GONE);
         }

         // Clearing first keeps repeated deliveries from stacking end footers; the footer is
         // inflated without a parent and added to the list's footer views.
         View footer = LayoutInflater.from(this.activity).inflate(R.layout.layout_bottom_end_view, null, false);
         ((XXXRecyclerView)this.activity._$_findCachedViewById(R.id.rvCommonCourse)).clearFooterViews();
         ((XXXRecyclerView)this.activity._$_findCachedViewById(R.id.rvCommonCourse)).addFooterView(footer);
      } else {
         // Any other grade id appends, so a non-empty list goes to addData and an empty or null
         // one changes neither data nor visibility.
         if (list != null) {
            size = list.size();
         } else {
            size = 0;
         }

         if (size > 0) {
            CommonCourseItemAdapter adapter = RecommendListActivity.getCourseAdapter(this.activity);
            if (list == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            Intrinsics.checkExpressionValueIsNotNull(list, "it!!");
            adapter.addData(list);
         }
      }

      XXXRecyclerView recyclerView = (XXXRecyclerView)this.activity._$_findCachedViewById(R.id.rvCommonCourse);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvCommonCourse");
      if (list != null) {
         size = list.size();
      } else {
         size = 0;
      }

      // a full page of 10 items means more may follow
      loadable = noMore;
      // A page of 12 items sets loadable to true; 7 items or a null list (size 0) leave it false.
      if (size >= 10) {
         loadable = true;
      }

      // Applied on both paths, after the replace or append above.
      recyclerView.setLoadable(loadable);
   }

   public RecommendCourseObserver(RecommendListActivity activity) {
      this.activity = activity;
   }
}
