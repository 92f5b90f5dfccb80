/*
 * Click handler for a row of LiveLessonAdapter that opens MyLessonDetailActivity with the
 * adapter's commodity id and the class lesson id of the row's item.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.work.onlineschool.bean.home.CourseDetailLive;
import com.work.onlineschool.views.mycourse.LiveLessonAdapter;
import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LiveLessonClickListener implements View.OnClickListener {
   public LiveLessonClickListener(LiveLessonAdapter adapter, LiveLessonAdapter.Holder holder, Holders.ObjectHolder item) {
      this.adapter = adapter;
      this.holder = holder;
      this.$item = item;
   }

   @Override
   public final void onClick(View it) {
      MyLessonDetailActivity.Companion companion = MyLessonDetailActivity.Companion;
      View itemView = this.holder.itemView;
      // A null itemView or context fails these Kotlin checks with an exception before the activity
      // is started.
      Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
      Context context = itemView.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "holder.itemView.context");
      // The holder's value is read at click time and cast to CourseDetailLive, so it must hold
      // that type when the row is tapped.
      companion.start(context, this.adapter.getCommodityId(), ((CourseDetailLive) this.$item.value).getClassLessonId());
   }

   public final LiveLessonAdapter adapter;
   public final LiveLessonAdapter.Holder holder;
   /**
    * Holder object whose value field carries this row's item.
    */
   public final Holders.ObjectHolder $item;
}
