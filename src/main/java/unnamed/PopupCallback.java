package unnamed;

import com.work.onlineschool.views.organization.OrganizationModuleActivity;

/**
 * Told when a filter popup of the category page closes, so its tab can look closed again.
 */
public interface PopupCallback {
    void onDismiss(OrganizationModuleActivity activity);
}
