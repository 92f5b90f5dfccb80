/*
 * Shows the search activity's clear control when the history list has entries and hides it with
 * GONE, which also frees its layout space, when the list is empty.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationSearchActivity;

import java.util.List;

public class SearchHistoryListener implements SearchHistory.OnChangedListener {
    public final OrganizationSearchActivity activity;
    public SearchHistoryListener(OrganizationSearchActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSearchChanged(List<String> listData) {
        // One stored entry shows the control; zero hides it.
        this.activity.searchClean.setVisibility(listData.size() > 0 ? View.VISIBLE: View.GONE );
    }

}
