/*
 * One listener serves both modes of the collections list, switching on the fragment's edit mode at
 * each tap and on its type to pick the detail screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.organization.OrganizationCollectBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.organization.OrganizationCollectFragment;
import com.work.onlineschool.views.organization.OrganizationDetailActivity;

/**
 * In edit mode a row (or its checkbox, reported as a long click) joins or leaves the selection
 * after the holder has flipped its check. Otherwise a tap opens the collected institution (type 0)
 * or course (type 1).
 */
public final class CollectItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final OrganizationCollectFragment fragment;

    public CollectItemClickListener(OrganizationCollectFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Relies on the bean's isChecked already being flipped by the holder. The contains check keeps
     * a bean from entering selectedBeans twice, and removing one that is not there is harmless.
     * The bottom bar is refreshed after every change.
     */
    private void updateSelection(Object data) {
        OrganizationCollectBean.CollectListBean bean = (OrganizationCollectBean.CollectListBean) data;
        if (bean.isChecked) {
            if (!fragment.selectedBeans.contains(bean)) {
                fragment.selectedBeans.add(bean);
            }
        } else {
            fragment.selectedBeans.remove(bean);
        }
        OrganizationCollectFragment.refreshBottomBar(fragment);
    }

    @Override
    public void onItemSelected(int position, Object data) {
        if (OrganizationCollectFragment.isEditMode(fragment)) {
            updateSelection(data);
            return;
        }
        OrganizationCollectBean.CollectListBean bean = (OrganizationCollectBean.CollectListBean) data;
        // The tapped bean is stored on the fragment before leaving, so it is known when the user
        // returns.
        OrganizationCollectFragment.setCurrentBean(fragment, bean);
        // Type 1 opens the course detail by its keyId as commodityId; any other type opens the
        // institution detail with keyId and collectName.
        if (OrganizationCollectFragment.getType(fragment) == 1) {
            Intent intent = new Intent(fragment.getContext(), ClassDetailActivity.class);
            intent.putExtra("commodityId", bean.keyId);
            fragment.startActivity(intent);
        } else {
            OrganizationDetailActivity.start(fragment.getContext(), bean.keyId, bean.collectName);
        }
    }

    @Override
    public void onItemLongClick(int position, Object data, int type) {
        // A long click updates the selection whether or not edit mode is on.
        updateSelection(data);
    }

    /**
     * Plain and child clicks are not used by this list.
     */
    @Override
    public void onItemClick(int position, Object data, int type, View view) {
    }

    @Override
    public void onItemChildClick(int position, Object data) {
    }
}
