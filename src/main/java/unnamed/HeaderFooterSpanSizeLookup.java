/*
 * Gives the first and last adapter positions a full row in a grid, and defers every other position
 * to a wrapped lookup, or to 1 column if no lookup was supplied.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.xxxrecylcerview.XXXRecyclerView;

public class HeaderFooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final GridLayoutManager.SpanSizeLookup delegateLookup;
    public final RecyclerView.Adapter adapter;
    public final GridLayoutManager layoutManager;
    public final XXXRecyclerView recyclerView;


    public HeaderFooterSpanSizeLookup(
            XXXRecyclerView recyclerView,
            RecyclerView.Adapter adapter,
            GridLayoutManager layoutManager,
            GridLayoutManager.SpanSizeLookup delegateLookup) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.delegateLookup = delegateLookup;
    }

    @Override
    public int getSpanSize(int position) {

        // The last index comes from the adapter passed in. For example, with 3 spans and 10 items,
        // positions 0 and 9 return 3, while positions 1 to 8 go to the delegate. With a single
        // item, position 0 is both the first and the last.
        if (position == 0 || position == adapter.getItemCount() - 1) {
            return layoutManager.getSpanCount();
        } else {
            if (delegateLookup != null) {
                return delegateLookup.getSpanSize(position);
            } else {
                return 1;
            }
        }
    }
}
