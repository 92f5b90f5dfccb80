/*
 * Click handler bound to one order row that opens that order's detail through
 * MyOrderHolder.openDetailFor, passing the holder, order and row position captured when the
 * listener was created.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.order.MyOrderBean;
import com.work.onlineschool.views.order.holder.MyOrderHolder;

public final class OrderClickListener2 implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        MyOrderHolder.openDetailFor(this.holder, (MyOrderBean.MyOrder) this.order, this.position);
    }

    public OrderClickListener2(MyOrderHolder holder, Object order, int position) {
        this.holder = holder;
        this.order = order;
        this.position = position;
    }

    public final MyOrderHolder holder;
    /**
     * Stored as Object and cast to MyOrderBean.MyOrder on click, so a value of another type fails
     * with ClassCastException only when the row is tapped.
     */
    public final Object order;
    public final int position;
}
