package unnamed;

import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.organization.OrganizationModuleActivity;

/**
 * On closing the type popup: the tab's marker is hidden and its arrow points down again.
 */
public final class TypeCallback implements PopupCallback {
    @Override
    public void onDismiss(OrganizationModuleActivity activity) {
        activity.findViewById(R.id.module_type_select).setVisibility(android.view.View.GONE);
        activity.setArrowDrawable(R.drawable.down, (TextView) activity.findViewById(R.id.module_type));
    }
}
