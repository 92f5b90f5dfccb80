/*
 * Click handler for one order row in My Orders. A paid order (payStatus 1) opens the lesson list
 * for its commodity, with flag 1 when the type is 直播 (live) and 0 otherwise. Any other status
 * opens the class detail screen with the commodity id, the order itself as a Parcelable, and
 * showFlag 1. The order is held as Object and cast to MyOrderBean.MyOrder at each use, so any
 * other type throws ClassCastException on click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.bean.order.MyOrderBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;
import com.work.onlineschool.views.order.holder.MyOrderHolder;
import kotlin.jvm.internal.Intrinsics;

public final class OrderClickListener implements View.OnClickListener {

    public final MyOrderHolder holder;

    public final Object order;

    @Override
    public final void onClick(View it) {
        Object currentOrder = this.order;
        if (((MyOrderBean.MyOrder)currentOrder).getPayStatus() == 1) {
            String type = ((MyOrderBean.MyOrder)this.order).getType();
            // A null commodity id falls back to 0. For example, id 42 with type 直播 starts the
            // lesson list with (42, 1), and a "录播" order with id 42 starts it with (42, 0).
            int commodityIdValue = 0;
            boolean isLive;
            if (Intrinsics.areEqual((Object)type, (Object)"直播")) {
                isLive = true;
            } else {
                isLive = false;
            }

            int liveFlag;
            if (isLive) {
                liveFlag = 1;
            } else {
                liveFlag = 0;
            }

            MyCourseLessonListActivity.Companion starter = MyCourseLessonListActivity.Companion;
            Context ctx = ((BaseHolder)this.holder).mContext;
            Intrinsics.checkExpressionValueIsNotNull(ctx, "mContext");
            Integer commoditId = ((MyOrderBean.MyOrder)this.order).getCommodityId();
            if (commoditId != null) {
                commodityIdValue = commoditId;
            }

            starter.start(ctx, commodityIdValue, liveFlag);
        } else {


            Intent intent = new Intent(((BaseHolder)this.holder).mContext, ClassDetailActivity.class);
            // getCommodityId returns an Integer, so this overload stores it as a Serializable
            // extra. A null id is stored as null here, not as 0 as in the paid branch.
            intent.putExtra("commodityId", ((MyOrderBean.MyOrder)this.order).getCommodityId());
            intent.putExtra("orderBean", (Parcelable)this.order);
            intent.putExtra("showFlag", 1);
            ((BaseHolder)this.holder).mContext.startActivity(intent);
        }

    }

    public OrderClickListener(MyOrderHolder holder, Object order) {
        this.holder = holder;
        this.order = order;
    }
}
