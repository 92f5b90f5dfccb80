/*
 * Click listener bound to one adapter row: it keeps the row's holder, the adapter's item listener,
 * the position and the item captured at creation, and on each click forwards that position and
 * item to the listener's onItemSelected.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.views.home.message.SubscriptionHolder;

public class AdapterItemClickListener implements View.OnClickListener {
    public final SubscriptionHolder holder;
    public final BaseRecyclerAdapter.OnItemClickListener listener;
    public final int position;
    public final Object item;

    public AdapterItemClickListener(SubscriptionHolder holder, BaseRecyclerAdapter.OnItemClickListener listener, int position, Object item) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        listener.onItemSelected(position, item);
    }
}
