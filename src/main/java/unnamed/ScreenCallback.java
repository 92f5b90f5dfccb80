package unnamed;

import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.organization.OrganizationModuleActivity;

/**
 * On closing the screen popup: the tab's marker is hidden and its arrow points down again.
 */
public final class ScreenCallback implements PopupCallback {
    @Override
    public void onDismiss(OrganizationModuleActivity activity) {
        activity.findViewById(R.id.module_screen_select).setVisibility(android.view.View.GONE);
        activity.setArrowDrawable(R.drawable.down, (TextView) activity.findViewById(R.id.module_screen));
    }
}
