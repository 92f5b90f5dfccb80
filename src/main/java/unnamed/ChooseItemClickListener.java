package unnamed;

import android.view.View;

import com.work.onlineschool.bean.ItemBean;
import com.work.onlineschool.views.home.choose.ChooseItemAdapter;

/**
 * A tap on one choice: it becomes the only checked row and its code and name go to the
 * adapter's listener.
 */
public final class ChooseItemClickListener implements View.OnClickListener {
    public final ChooseItemAdapter adapter;
    public final int position;

    public ChooseItemClickListener(ChooseItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        ChooseItemAdapter.setSelectedPosition(adapter, position);
        ChooseItemAdapter.setCleared(adapter, false);
        adapter.notifyDataSetChanged();
        ItemBean item = ChooseItemAdapter.getItems(adapter).get(position);
        ChooseItemAdapter.getItemClickListener(adapter).onItemClick(
                item.getItemCode() != null ? item.getItemCode() : "",
                item.getItemName() != null ? item.getItemName() : "");
    }
}
