/*
 * Click listener for one row of MyCourseListItemAdapter. It forwards the row's position and its
 * course's commodity id to the adapter's item click listener.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Ref;

import com.work.onlineschool.bean.course.CommonCourseBean;
import com.work.onlineschool.views.mycourse.MyCourseListItemAdapter;

public final class CourseItemClickListener implements View.OnClickListener {
   public final Ref.ObjectRef item;
   public final MyCourseListItemAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      // The listener is fetched on every click, and onItemClick is called on it without a null
      // check.
      MyCourseListItemAdapter.ItemClickListener itemClickListener = MyCourseListItemAdapter.getItemClickListener(adapter);
      // item.element is cast to CommonCourseBean at click time, so whatever the Ref holds at that
      // moment is used. A null commodity id is sent as 0, so null becomes 0 and 42 stays 42.
      Integer commodityId = ((CommonCourseBean) item.element).getCommodityId();
      itemClickListener.onItemClick(position, commodityId != null ? commodityId.intValue() : 0);
   }

   public CourseItemClickListener(MyCourseListItemAdapter adapter, int position, Ref.ObjectRef item) {
      this.adapter = adapter;
      this.position = position;
      this.item = item;
   }
}
