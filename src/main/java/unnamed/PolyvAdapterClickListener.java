/*
 * Click handler bound to one row that passes its stored position and view holder to the adapter's
 * item-click listener, and does nothing if none is set.
 */
package unnamed;

import android.view.View;

import com.easefun.polyv.commonui.adapter.PolyvBaseRecyclerViewAdapter;
import com.easefun.polyv.commonui.adapter.viewholder.ClickableViewHolder;

public class PolyvAdapterClickListener implements View.OnClickListener {
    public final PolyvBaseRecyclerViewAdapter adapter;
    public final int position;
    public final ClickableViewHolder holder;

    public PolyvAdapterClickListener(PolyvBaseRecyclerViewAdapter adapter, int position, ClickableViewHolder holder) {
        this.adapter = adapter;
        // The position is fixed when the listener is made, so a row that moves keeps reporting
        // this position until a new listener is set.
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (PolyvBaseRecyclerViewAdapter.getOnItemClickListener(this.adapter) != null) {
            PolyvBaseRecyclerViewAdapter.getOnItemClickListener(this.adapter).onItemClick(this.position, this.holder);
        }
    }
}
