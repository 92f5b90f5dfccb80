/*
 * Click listener for one collected item: in checkable mode it flips the item's isChecked flag and
 * mirrors it on the holder's checkbox. In every mode it then reports the position and the item to
 * the selection listener.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.views.mine.holder.MyCollectHolder;

public class MyCollectClickListener implements View.OnClickListener {
    public final MyCollectHolder holder;
    public final boolean checkable;
    public final BaseRecyclerAdapter.OnItemClickListener listener;
    public final int position;

    public MyCollectClickListener(MyCollectHolder holder, boolean checkable, BaseRecyclerAdapter.OnItemClickListener listener, int position) {

        this.holder = holder;
        this.checkable = checkable;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (checkable){
            //点击控制仅仅是控制单选按钮的选中与否
            MyCollectHolder.getItem(holder).isChecked = !MyCollectHolder.getItem(holder).isChecked;
            // Setting the box from the flag after toggling keeps view and model in step, e.g.
            // false becomes true and the box shows checked.
            holder.mCheckBox.setChecked(MyCollectHolder.getItem(holder).isChecked);
        }
        // Runs after the toggle, so the listener sees the updated isChecked value.
        listener.onItemSelected(position, MyCollectHolder.getItem(holder));
    }
}
