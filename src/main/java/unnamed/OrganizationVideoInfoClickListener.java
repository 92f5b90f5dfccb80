/*
 * Click handler that first starts a phone call to the activity's number, then sends a
 * subscribeOrganization request with two helper codes, the literal "4" and the video id as text.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationVideoInfoActivity;

public final class OrganizationVideoInfoClickListener implements View.OnClickListener {
    public final OrganizationVideoInfoActivity activity;

    public OrganizationVideoInfoClickListener(OrganizationVideoInfoActivity organizationVideoInfoActivity) {
        this.activity = organizationVideoInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        PhoneUtils.call(this.activity, OrganizationVideoInfoActivity.getPhone(this.activity));
        OrganizationCodes.helper organizationHelper = OrganizationCodes.helper;
        // The video id is turned into text by appending an empty string, so an id of 37 is sent as
        // "37".
        organizationHelper.subscribeOrganization(organizationHelper.getCodeThousandTwelve(), OrganizationCodes.helper.getCodeOne(), "4", OrganizationVideoInfoActivity.getVideoId(this.activity) + "");
    }
}
