package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.views.mine.holder.MyCollectHolder;

/**
 * The collected course's checkbox: its state goes onto the item, and the change is reported
 * through onItemLongClick with action 0, as the history row's checkbox does.
 */
public class MyCollectCheckListener implements View.OnClickListener {
    public final MyCollectHolder holder;
    public final BaseRecyclerAdapter.OnItemClickListener listener;
    public final int position;

    public MyCollectCheckListener(MyCollectHolder holder, BaseRecyclerAdapter.OnItemClickListener listener, int position) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MyCollectHolder.getItem(holder).isChecked = ((CheckBox) view).isChecked();
        listener.onItemLongClick(position, MyCollectHolder.getItem(holder), 0);
    }
}
