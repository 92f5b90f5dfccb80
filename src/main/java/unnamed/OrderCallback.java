package unnamed;

import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.organization.OrganizationModuleActivity;

/**
 * On closing the order popup: the tab's marker is hidden and its arrow points down again.
 */
public final class OrderCallback implements PopupCallback {
    @Override
    public void onDismiss(OrganizationModuleActivity activity) {
        activity.findViewById(R.id.module_order_select).setVisibility(android.view.View.GONE);
        activity.setArrowDrawable(R.drawable.down, (TextView) activity.findViewById(R.id.module_order));
    }
}
