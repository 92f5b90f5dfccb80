/*
 * Click listener that forwards a tap on an order row to MyOrderHolder.openDetailFor with the
 * holder, the order and its row position.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.order.MyOrderBean;
import com.work.onlineschool.views.order.holder.MyOrderHolder;

public final class MyOrderClickListener implements View.OnClickListener {

    /**
     * Stored as Object, but onClick casts it to MyOrderBean.MyOrder, so any other type makes the
     * click throw ClassCastException.
     */
    public final Object order;
    public final MyOrderHolder holder;
    public final int position;

    @Override
    public final void onClick(View it) {
      MyOrderHolder holder = this.holder;
      MyOrderBean.MyOrder order = (MyOrderBean.MyOrder) this.order;
      // Uses the position captured at construction, not one looked up at click time.
      MyOrderHolder.openDetailFor(holder, order, this.position);
    }

    public MyOrderClickListener(MyOrderHolder holder, Object order,  int position) {
      this.holder = holder;
      this.order = order;
      this.position = position;
    }
  }
