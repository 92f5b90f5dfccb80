/*
 * Handles a tap on one row of the My Class list by starting ClassDetailActivity through its
 * launcher with the row's commodity id, using the context of the holder's item view.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.course.MyClassBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.track.myclass.MyClassListAdapter;

/**
 * A tap on a My Class row opens the class's course page.
 */
public final class MyClassItemClickListener implements View.OnClickListener {
    public final MyClassListAdapter.MyClassHolder holder;
    public final Holders.ObjectHolder<MyClassBean> item;

    public MyClassItemClickListener(MyClassListAdapter.MyClassHolder holder, Holders.ObjectHolder<MyClassBean> item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The ObjectHolder is read at click time, not when the listener is built, and a null
        // commodity id is sent as 0.
        Integer commodityId = item.value.getCommodityId();
        ClassDetailActivity.launcher.start(holder.itemView.getContext(), commodityId != null ? commodityId : 0);
    }
}
