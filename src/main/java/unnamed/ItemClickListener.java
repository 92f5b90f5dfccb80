/*
 * Marks a tapped subscription message as read and redraws the list; long clicks, selections and
 * child clicks do nothing.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.MessageAllBean;
import com.work.onlineschool.views.home.message.SubscriptionActivity;

/**
 * A tapped subscription message counts as read; the list redraws it.
 */
public final class ItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final SubscriptionActivity activity;

    /**
     * The data is cast to OrderBean, and its readFlag is set to 1 to mark it read; any other item
     * type would throw ClassCastException.
     */
    @Override
    public final void onItemClick(int position, Object data, int type, View view) {
        ((MessageAllBean.OrderBean) data).readFlag = 1;
        // The whole list is redrawn, not only the tapped position, so the changed read flag shows.
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemLongClick(int position, Object data, int type) {
    }

    @Override
    public final void onItemSelected(int position, Object data) {
    }

    @Override
    public final void onItemChildClick(int position, Object data) {
    }

    public ItemClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }
}
