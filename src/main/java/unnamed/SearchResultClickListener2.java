/*
 * Carries a row's position and data, fixed when the row was bound, to the adapter's item-click
 * listener on a tap, along with the holder's view type.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.views.qa.adapter.QaSearchResultHolder;

/** A tapped search-result row: reports its position and item to the adapter's listener. */
public class SearchResultClickListener2 implements View.OnClickListener {
    public final QaSearchResultHolder holder;
    public final BaseRecyclerAdapter.OnItemClickListener listener;
    public final int position;
    public final Object data;

    public SearchResultClickListener2(QaSearchResultHolder holder, BaseRecyclerAdapter.OnItemClickListener listener, int position, Object data) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap does nothing.
        if (listener != null) {
            // The view type is read from the holder at click time, while position and data are the
            // values fixed at construction.
            listener.onItemClick(position, data, holder.getItemViewType(), v);
        }
    }
}
