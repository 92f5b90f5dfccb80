/*
 * Click handler on the order detail screen. A paid order (pay status 1) opens
 * MyCourseLessonListActivity with the commodity id and a live flag. An unpaid order, or no order
 * at all, opens ClassDetailActivity with the commodity id only.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.order.MyOrderBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;
import com.work.onlineschool.views.order.MyOrderDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailClickListener2 implements View.OnClickListener {
   public OrderDetailClickListener2(MyOrderDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      MyOrderBean.MyOrder order = this.activity.getOrder();
      // Stays 0 when the order or its commodity id is null, so both launchers still get a number.
      int commodityId = 0;
      if (order != null && order.getPayStatus() == 1) {
         // isLive is 1 only when the order's type equals the literal string, and 0 otherwise. A
         // null order compares null, which never equals the literal, so it gives 0.
         MyOrderBean.MyOrder typeOrder = this.activity.getOrder();
         // 1 when the order type is the "\u76f4\u64ad" (live) course type
         int isLive = Intrinsics.areEqual(typeOrder != null ? (Object) typeOrder.getType() : (Object) null, (Object) "\u76f4\u64ad") ? 1 : 0;
         MyCourseLessonListActivity.Companion companion = MyCourseLessonListActivity.Companion;
         MyOrderDetailActivity context = this.activity;
         // The order is read from the activity again here instead of reusing the earlier read.
         // Each read is null-checked on its own.
         MyOrderBean.MyOrder idOrder = context.getOrder();
         if (idOrder != null) {
            Integer id = idOrder.getCommodityId();
            if (id != null) {
               commodityId = id;
            }
         }

         // Example: a paid order with commodity id 42 and the matching type starts the lesson list
         // with (activity, 42, 1).
         companion.start(context, commodityId, isLive);
      } else {
         ClassDetailActivity.Companion launcher = ClassDetailActivity.launcher;
         MyOrderDetailActivity context = this.activity;
         MyOrderBean.MyOrder idOrder = context.getOrder();
         if (idOrder != null) {
            Integer id = idOrder.getCommodityId();
            if (id != null) {
               commodityId = id;
            }
         }

         launcher.start(context, commodityId);
      }
   }

   public final MyOrderDetailActivity activity;
}
