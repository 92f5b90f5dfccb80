package unnamed;

import android.view.View;

import com.work.onlineschool.bean.course.CommonCourseBean;
import com.work.onlineschool.views.course.recommend.TuiJianLessonAdapter;

/**
 * Hands the clicked recommended course in the last row's position and commodity id to the adapter's item click
 * listener.
 */
public final class RecommendLastLessonClickListener implements View.OnClickListener {
    public final TuiJianLessonAdapter adapter;
    public final int position;
    public final CommonCourseBean item;

    public RecommendLastLessonClickListener(TuiJianLessonAdapter adapter, int position, CommonCourseBean item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.mItemClickListener.onItemClick(this.position, this.item.getCommodityId() == null ? 0 : this.item.getCommodityId());
    }
}
