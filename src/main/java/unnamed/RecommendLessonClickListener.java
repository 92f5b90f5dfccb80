/*
 * Click handler for one recommended lesson row. It forwards the row position and the lesson's
 * commodity id to the adapter's item click listener.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.course.CommonCourseBean;
import com.work.onlineschool.views.course.recommend.TuiJianLessonAdapter;

public final class RecommendLessonClickListener implements View.OnClickListener {
    public final TuiJianLessonAdapter adapter;
    public final int position;
    public final CommonCourseBean item;

    @Override
    public final void onClick(View view) {
        // The listener is read from the adapter on each click, so a listener set after binding is
        // still used.
        TuiJianLessonAdapter.ItemClickListener listener = adapter.mItemClickListener;
        // The commodity id is read at click time from the item this listener was built
        // for.
        Integer commodityId = item.getCommodityId();
        // A null commodity id is sent as 0, so the receiver cannot tell a missing id from an id of
        // zero.
        listener.onItemClick(position, commodityId != null ? commodityId.intValue() : 0);
    }

    public RecommendLessonClickListener(TuiJianLessonAdapter adapter, int position, CommonCourseBean item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }
}
