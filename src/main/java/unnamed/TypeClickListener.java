package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationModuleActivity;

/**
 * The type tab of the category page opens (or, when open, closes) its filter popup.
 */
public final class TypeClickListener implements View.OnClickListener {
    public final OrganizationModuleActivity activity;

    public TypeClickListener(OrganizationModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showTypePopup(v);
    }
}
