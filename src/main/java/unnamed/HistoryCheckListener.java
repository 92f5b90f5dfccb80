/*
 * Click handler for a history row's checkbox that copies the checked flag onto the row's item and
 * reports the change to the adapter's item listener.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.views.mine.holder.MyHistoryHolder;

public class HistoryCheckListener implements View.OnClickListener {
    public final MyHistoryHolder holder;
    public final BaseRecyclerAdapter.OnItemClickListener listener;
    public final int position;

    public HistoryCheckListener(MyHistoryHolder myHistoryHolder, BaseRecyclerAdapter.OnItemClickListener onItemClickListener, int i) {
        this.holder = myHistoryHolder;
        this.listener = onItemClickListener;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The clicked view must be a CheckBox. Its state after the click is written to the item
        // before the listener runs, so the listener sees the new flag.
        MyHistoryHolder.getItem(this.holder).isChecked = ((CheckBox) view).isChecked();
        this.listener.onItemLongClick(this.position, MyHistoryHolder.getItem(this.holder), 0);
    }
}
