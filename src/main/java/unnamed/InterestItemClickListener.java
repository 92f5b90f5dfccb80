package unnamed;

import android.view.View;

import com.work.onlineschool.bean.home.HomeModeBean;
import com.work.onlineschool.views.home.adapter.HomeInterestAdapter;
import com.work.onlineschool.views.home.common.CommonCourseListActivity;

/**
 * Tap on an interest category: opens the course list of that category with its name and id, as
 * a home special does.
 */
public final class InterestItemClickListener implements View.OnClickListener {
    public final HomeInterestAdapter adapter;
    public final int position;
    public final HomeInterestAdapter.HomeSpecileHolder holder;

    @Override
    public final void onClick(View view) {
        HomeModeBean.SysDictAppVO bean = this.adapter.getSysDictList().get(this.position);
        CommonCourseListActivity.CommonCourseListLauncher.startWithRecommend(this.holder.itemView.getContext(), bean.sysDictAppName, bean.sysDictAppId, "");
    }

    public InterestItemClickListener(HomeInterestAdapter adapter, int position, HomeInterestAdapter.HomeSpecileHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
