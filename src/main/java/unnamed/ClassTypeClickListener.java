/*
 * Opens the class detail screen for a class type picked in the organization detail list. Only
 * onItemSelected acts: it reads the ClassTypeInfoVO at the selected position from the shared items
 * list and starts ClassDetailActivity with its commodityId as the "commodityId" extra. Long
 * clicks, item clicks and child clicks do nothing.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.organization.OrganizationDetailActivity;

import java.util.ArrayList;

public class ClassTypeClickListener implements BaseRecyclerAdapter.OnItemClickListener {
	public final OrganizationDetailActivity activity;
	/**
	 * Positions passed to onItemSelected index straight into this list, so it must stay in step
	 * with what the adapter displays.
	 */
	public final ArrayList items;

	public ClassTypeClickListener(OrganizationDetailActivity activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onItemLongClick(int i, Object o, int i1) {

	}

	@Override
	public void onItemClick(int i, Object o, int i1, View view) {

	}

	@Override
	public void onItemSelected(int position, Object data) {
		// The item is taken from items by position, not from data. A non-ClassTypeInfoVO element
		// throws ClassCastException, and a bad index throws IndexOutOfBoundsException.
		OrganizationDetailInfoBean.ClassTypeInfoVO classInfo = (OrganizationDetailInfoBean.ClassTypeInfoVO) items.get(position);
		activity.startActivity(new android.content.Intent(activity, ClassDetailActivity.class).putExtra("commodityId", classInfo.commodityId));
	}

	@Override
	public void onItemChildClick(int i, Object o) {

	}

}
