package unnamed;

import android.view.View;

import com.work.onlineschool.bean.qa.QaContentVo;
import com.work.onlineschool.views.qa.adapter.QaLeave2ListAdapter;

/**
 * The like button of a reply row: the adapter's listener hears the row's position and reply.
 */
public final class LikeClickListener2 implements View.OnClickListener {
    public final QaLeave2ListAdapter.Holder holder;
    public final int position;
    public final QaContentVo bean;

    public LikeClickListener2(QaLeave2ListAdapter.Holder holder, int position, QaContentVo bean) {
        this.holder = holder;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        if (holder.getItemListener() != null) {
            holder.getItemListener().onItemUpdated(position, bean);
        }
    }
}
