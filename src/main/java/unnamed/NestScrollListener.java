package unnamed;

import android.support.v4.widget.NestedScrollView;

import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;

/**
 * Scrolling the class detail page restyles its header by the new vertical offset.
 */
public final class NestScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final OrganizationClassDetailActivity activity;

    public NestScrollListener(OrganizationClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        activity.updateTitleAlpha(scrollY);
    }
}
