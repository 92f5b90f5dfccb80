package unnamed;

import android.widget.PopupWindow;

import com.work.onlineschool.views.organization.OrganizationModuleActivity;

/**
 * A closed filter popup leaves no tab open; the tab's own callback restores its look.
 */
public final class ModuleDismissListener implements PopupWindow.OnDismissListener {
    public final OrganizationModuleActivity activity;
    public final PopupCallback callback;

    public ModuleDismissListener(OrganizationModuleActivity activity, PopupCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onDismiss() {
        activity.setSelectedTab(OrganizationModuleActivity.TAB_NONE);
        callback.onDismiss(activity);
    }
}
