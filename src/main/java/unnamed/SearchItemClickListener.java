/*
 * Clicking a suggestion in the search activity's list sets the loading-more flag, puts that text
 * into the search input and starts a search for it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.work.onlineschool.views.organization.OrganizationSearchActivity;

public class SearchItemClickListener implements AdapterView.OnItemClickListener {

    public SearchItemClickListener(OrganizationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        OrganizationSearchActivity.setLoadingMore(this.activity, true);
        // The adapter's items must be Strings; any other item type throws ClassCastException here,
        // after the loading flag has already been set.
        String key = (String) parent.getItemAtPosition(pos);
        this.activity.searchInput.setText(key);
        OrganizationSearchActivity.startSearchFor(this.activity, key);
    }

    public final OrganizationSearchActivity activity;
}
