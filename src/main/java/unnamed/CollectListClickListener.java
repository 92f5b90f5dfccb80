/*
 * Handles taps on the course-collection list in MyCollectActivity.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.MycollectBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.mine.module.MyCollectActivity;

public class CollectListClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final MyCollectActivity activity;

    public CollectListClickListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    /**
     * In edit mode a tap toggles the entry in the activity's selected list and refreshes the
     * selection UI. Otherwise it opens the course detail for the entry's comId and records two
     * statistics events.
     */
    @Override
    public void onItemSelected(int position, Object entry) {
        if (MyCollectActivity.isEditMode(activity)) {
            if (MyCollectActivity.getSelectedList(activity).contains(entry)) {
                MyCollectActivity.getSelectedList(activity).remove(entry);
            } else {
                MyCollectActivity.getSelectedList(activity).add((MycollectBean.ComListBean.DataBean) entry);
            }

            MyCollectActivity.refreshSelection(activity);
        } else {
            MycollectBean.ComListBean.DataBean data = (MycollectBean.ComListBean.DataBean) MyCollectActivity.getAdapter(activity).getItem(position);
            ClassDetailActivity.launcher.launch(activity, data.comId);
            StatisticsManager.getInstance().onEvent("kcsc_itme_click_all", "课程收藏列表点击事件（总）");
            StatisticsManager.getInstance().onEvent("kcsc_item_click_android", "课程收藏列表点击事件");
        }

    }

    /**
     * Only in edit mode: removes the entry from the adapter, asks the presenter to cancel the
     * collection by collectId and the current user id, then refreshes the selection.
     */
    @Override
    public void onItemChildClick(int position, Object entry) {
        if (MyCollectActivity.isEditMode(activity)) {
            BaseRecyclerAdapter adapter = MyCollectActivity.getAdapter(activity);
            MycollectBean.ComListBean.DataBean entity = (MycollectBean.ComListBean.DataBean) entry;
            adapter.removeItem(entity);
            PhoneCodePresenter presenter = (PhoneCodePresenter) MyCollectActivity.getPresenter(activity);
            presenter.cancelCollect(entity.collectId, MyCollectActivity.getUserInfo(activity).id);
            MyCollectActivity.refreshSelection(activity);
        }
    }

    @Override
    public void onItemClick(int position, Object entry, int type, View view) {
    }

    /**
     * Action 0 toggles selection the same way a tap does in edit mode, but without checking edit
     * mode first.
     */
    @Override
    public void onItemLongClick(int position, Object entry, int action) {
        if (action == 0) {
            if (MyCollectActivity.getSelectedList(activity).contains(entry)) {
                MyCollectActivity.getSelectedList(activity).remove(entry);
            } else {
                MyCollectActivity.getSelectedList(activity).add((MycollectBean.ComListBean.DataBean) entry);
            }

            MyCollectActivity.refreshSelection(activity);
        }

    }
}
