package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean;
import com.work.onlineschool.views.organization.OrganizationDetailActivity;

/**
 * Navigation to the institution of a detail page: a geo intent with its latitude, longitude and
 * name, started in the map app chosen in Navigator.showMapChooser.
 */
public class MapNavigationListener {
    public final OrganizationDetailActivity activity;

    public MapNavigationListener(OrganizationDetailActivity activity) {
        this.activity = activity;
    }

    public Intent getNavigationIntent() {
        OrganizationDetailInfoBean.InstitutionDetailVo detail = activity.detailInfo;
        String place = detail.latitude + "," + detail.longitude;
        return new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + place + "?q=" + place + "(" + Uri.encode(detail.institutionName) + ")"));
    }

    public void onMapChosen(String packageName) {
        Intent intent = getNavigationIntent();
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
