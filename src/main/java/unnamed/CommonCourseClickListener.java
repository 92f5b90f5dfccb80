/*
 * Click listener for a course row that passes the row's position and the course's commodity id to
 * the adapter's item click listener.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.course.CommonCourseBean;
import com.work.onlineschool.views.home.common.CommonCourseItemAdapter;

public final class CommonCourseClickListener implements View.OnClickListener {

    public final CommonCourseItemAdapter adapter;
    public final int position;
    public final Holders.ObjectHolder<CommonCourseBean> item;

    public CommonCourseClickListener(CommonCourseItemAdapter adapter, int position, Holders.ObjectHolder<CommonCourseBean> item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }


    @Override
    public final void onClick(View v) {
        // Reads the holder's value when the click happens, so the bean held at that moment is the
        // one used.
        CommonCourseBean bean = item.value;
        Integer commodityId = bean.getCommodityId();
        // A null commodity id is passed on as 0, so the callback always receives a plain int.
        adapter.getItemClickListener().onCourseClick(position,
                commodityId != null ? commodityId : 0);
    }
}
