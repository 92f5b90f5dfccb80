package unnamed;

import android.view.View;

import com.work.onlineschool.bean.course.CommonCourseBean;
import com.work.onlineschool.views.home.common.CommonCourseItemAdapter;

public final class CommonCourseClickListener implements View.OnClickListener {

    public final CommonCourseItemAdapter adapter;
    public final int position;
    public final ObjectHolder item;

    public CommonCourseClickListener(CommonCourseItemAdapter adapter, int position, ObjectHolder item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }


    @Override
    public final void onClick(View v) {
        // item.value must hold a CommonCourseBean; otherwise the cast throws a ClassCastException.
        CommonCourseBean bean = (CommonCourseBean) item.value;
        Integer commodityId = bean.getCommodityId();
        // A null commodityId is reported as 0. The position is the one captured when the listener
        // was created.
        CommonCourseItemAdapter.getItemClickListener(adapter).onCourseClick(position,
                commodityId != null ? commodityId : 0);
    }
}
