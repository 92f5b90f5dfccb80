/*
 * Built for each bound row with the adapter, that row's holder and its position. On click it looks
 * up the course in the adapter's current list and starts the course detail screen with the row
 * view's context.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.course.CommonCourseBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.home.adapter.HomeFlashSaleAdapter;

/**
 * Tap on a flash-sale cover: opens the course at the position bound with the listener.
 */
public final class FlashSaleItemClickListener implements View.OnClickListener {
    public final HomeFlashSaleAdapter adapter;
    public final HomeFlashSaleAdapter.HomeSchoolHolder holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The course is read when the tap happens, not at bind time, so the position must still be
        // valid in getCourses() then.
        CommonCourseBean bean = this.adapter.getCourses().get(this.position);
        Integer commodityId = bean.getCommodityId();
        // A null commodity id is passed as 0.
        ClassDetailActivity.Companion.start(this.holder.itemView.getContext(), commodityId != null ? commodityId : 0);
    }

    public FlashSaleItemClickListener(HomeFlashSaleAdapter adapter, HomeFlashSaleAdapter.HomeSchoolHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
