package unnamed;

import android.view.View;

import com.work.onlineschool.bean.ItemBean;
import com.work.onlineschool.views.home.choose.ChooseItemAdapter;

public final class ChooseItemClickListener implements View.OnClickListener {
    public final ChooseItemAdapter adapter;
    public final int position;

    /**
     * A null item code or name is sent as an empty string. Even with no listener, the selection
     * moves, the cleared flag resets, and the whole list redraws.
     */
    @Override
    public final void onClick(View view) {
        ChooseItemAdapter.OnItemClickListener listener = ChooseItemAdapter.getItemClickListener(this.adapter);
        if (listener != null) {
            String str = "";
            // position must still be a valid index into the adapter's items, or get throws.
            String itemCode = ((ItemBean) ChooseItemAdapter.getItems(this.adapter).get(this.position)).getItemCode();
            if (itemCode == null) {
                itemCode = str;
            }
            String itemName = ((ItemBean) ChooseItemAdapter.getItems(this.adapter).get(this.position)).getItemName();
            if (itemName != null) {
                str = itemName;
            }
            listener.onItemClick(itemCode, str);
        }
        ChooseItemAdapter.setSelectedPosition(this.adapter, this.position);
        ChooseItemAdapter.setCleared(this.adapter, false);
        this.adapter.notifyDataSetChanged();
    }

    public ChooseItemClickListener(ChooseItemAdapter chooseItemAdapter, int i) {
        this.adapter = chooseItemAdapter;
        this.position = i;
    }
}
