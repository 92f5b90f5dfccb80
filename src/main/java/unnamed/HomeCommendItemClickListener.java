/*
 * Click listener for a home recommendation row that opens ClassDetailActivity for the row's
 * commodityId, using the context of the holder's item view to start it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.work.onlineschool.bean.HomeCommendBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.home.adapter.HomeCommendAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class HomeCommendItemClickListener implements View.OnClickListener {
   public final HomeCommendAdapter.ViewHolder holder;
   public final HomeCommendBean.CommodityListBean bean;

   @Override
   public final void onClick(View view) {
      ClassDetailActivity.Companion companion = ClassDetailActivity.Companion;
      View itemView = this.holder.itemView;
      // Both not-null checks throw an exception naming the expression if the item view or its
      // context is null, before start is called.
      Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
      Context context = itemView.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "holder.itemView.context");
      companion.start(context, this.bean.commodityId);
   }

   public HomeCommendItemClickListener(HomeCommendAdapter.ViewHolder holder, HomeCommendBean.CommodityListBean bean) {
      this.holder = holder;
      this.bean = bean;
   }
}
