package unnamed;

import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;

/**
 * A tap on a row's picture reports onItemSelected with the row's position and item; without a
 * listener the tap does nothing.
 */
public final class ItemClickListener3 implements View.OnClickListener {
    public final BaseRecyclerAdapter.OnItemClickListener listener;
    public final int position;
    public final Object item;

    public ItemClickListener3(BaseRecyclerAdapter.OnItemClickListener listener, int position, Object item) {
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (listener != null) {
            listener.onItemSelected(position, item);
        }
    }
}
