/*
 * Opens the course detail screen for a tapped pick-a-course card, taking the context from the
 * bound holder's item view and the course from the shared holder.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.course.CommonCourseBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.home.adapter.HomeSelectCourseAdapter;

/**
 * Tap on a pick-a-course card: opens the course held by the bound holder.
 */
public final class HomeCourseClickListener implements View.OnClickListener {
    public final HomeSelectCourseAdapter.HomeSchoolHolder holder;
    /**
     * The course is read from this holder only when the tap happens, so the value it holds at that
     * moment is the one opened.
     */
    public final Holders.ObjectHolder<CommonCourseBean> course;

    @Override
    public final void onClick(View view) {
        Integer commodityId = this.course.value.getCommodityId();
        // A null commodity id is passed as 0, so the detail screen still starts instead of
        // unboxing null.
        ClassDetailActivity.Companion.start(this.holder.itemView.getContext(), commodityId != null ? commodityId : 0);
    }

    public HomeCourseClickListener(HomeSelectCourseAdapter.HomeSchoolHolder holder, Holders.ObjectHolder<CommonCourseBean> course) {
        this.holder = holder;
        this.course = course;
    }
}
