/*
 * Restores the organization module screen's filter bar after a filter popup closes. On dismiss it
 * sets the activity's selected tab to -1 and resets the shared SelectionFilter. It then hides the
 * four selection marker icons and puts the down-arrow drawable back on the four filter labels for
 * area, order, screen and type. Every view comes from the activity's cached view lookup.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.organization.OrganizationModuleActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FilterPopupDismissListener implements PopupWindow.OnDismissListener {
    public final OrganizationModuleActivity activity;
    public final SelectionFilter filter;

    @Override
    public final void onDismiss() {
        // -1 is passed here in place of a tab index.
        OrganizationModuleActivity.setSelectedTab(this.activity, -1);
        this.filter.reset();

        ImageView selectIcon = (ImageView) this.activity.findCachedView(R.id.module_area_select);
        // Each lookup goes through Kotlin's intrinsic check, which throws with the view's id name
        // if findCachedView returned null.
        Intrinsics.checkExpressionValueIsNotNull(selectIcon, "module_area_select");
        // GONE, unlike INVISIBLE, also removes the icon from the layout.
        selectIcon.setVisibility(View.GONE);

        selectIcon = (ImageView) this.activity.findCachedView(R.id.module_order_select);
        Intrinsics.checkExpressionValueIsNotNull(selectIcon, "module_order_select");
        selectIcon.setVisibility(View.GONE);

        selectIcon = (ImageView) this.activity.findCachedView(R.id.module_screen_select);
        Intrinsics.checkExpressionValueIsNotNull(selectIcon, "module_screen_select");
        selectIcon.setVisibility(View.GONE);

        selectIcon = (ImageView) this.activity.findCachedView(R.id.module_type_select);
        Intrinsics.checkExpressionValueIsNotNull(selectIcon, "module_type_select");
        selectIcon.setVisibility(View.GONE);

        // All four labels get R.drawable.down through the activity's bridge method, so every arrow
        // points down again whichever popup was open.
        OrganizationModuleActivity owner = this.activity;
        TextView label = (TextView) owner.findCachedView(R.id.module_area);
        Intrinsics.checkExpressionValueIsNotNull(label, "module_area");
        OrganizationModuleActivity.setArrowIconBridge(owner, R.drawable.down, label);

        owner = this.activity;
        label = (TextView) owner.findCachedView(R.id.module_order);
        Intrinsics.checkExpressionValueIsNotNull(label, "module_order");
        OrganizationModuleActivity.setArrowIconBridge(owner, R.drawable.down, label);

        owner = this.activity;
        label = (TextView) owner.findCachedView(R.id.module_screen);
        Intrinsics.checkExpressionValueIsNotNull(label, "module_screen");
        OrganizationModuleActivity.setArrowIconBridge(owner, R.drawable.down, label);

        owner = this.activity;
        label = (TextView) owner.findCachedView(R.id.module_type);
        Intrinsics.checkExpressionValueIsNotNull(label, "module_type");
        OrganizationModuleActivity.setArrowIconBridge(owner, R.drawable.down, label);
    }

    public FilterPopupDismissListener(OrganizationModuleActivity activity, SelectionFilter filter) {
        this.activity = activity;
        this.filter = filter;
    }
}
