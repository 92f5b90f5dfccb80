package unnamed;

import android.view.View;

import com.work.onlineschool.bean.course.CommonCourseBean;
import com.work.onlineschool.views.course.recommend.TuiJianLessonAdapter;

/**
 * Hands the clicked recommended course's position and commodity id to the adapter's item click
 * listener.
 */
public final class RecommendLessonClickListener implements View.OnClickListener {
    public final TuiJianLessonAdapter adapter;
    public final int position;
    public final CommonCourseBean item;

    public RecommendLessonClickListener(TuiJianLessonAdapter adapter, int position, CommonCourseBean item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.mItemClickListener.onItemClick(this.position, this.item.getCommodityId() == null ? 0 : this.item.getCommodityId());
    }
}
