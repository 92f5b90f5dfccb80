/*
 * A click handler for a history row. In selectable mode it flips the item's checked flag and
 * copies it to the row checkbox. In both modes it then reports the captured position and the item
 * to the adapter's item listener.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.views.mine.holder.MyHistoryHolder;

public class HistoryCheckListener2 implements View.OnClickListener {
        public final MyHistoryHolder holder;

        public final boolean selectable;

        public final BaseRecyclerAdapter.OnItemClickListener listener;

        public final int position;

        public HistoryCheckListener2(MyHistoryHolder holder, boolean selectable, BaseRecyclerAdapter.OnItemClickListener listener, int position) {
            this.holder = holder;
            this.selectable = selectable;
            this.listener = listener;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (selectable) {
                // The flag lives on the item, and the checkbox is set from it right after, so the
                // two match.
                MyHistoryHolder.getItem(holder).isChecked = !MyHistoryHolder.getItem(holder).isChecked;
                holder.mCheckBox.setChecked(MyHistoryHolder.getItem(holder).isChecked);
            }
            // The position is the one captured at construction, not read again from the holder.
            listener.onItemSelected(position, MyHistoryHolder.getItem(holder));
        }
}
