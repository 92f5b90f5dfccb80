/*
 * On a tap, takes the result at the tapped position from the activity's result list and hands it
 * to the activity to show the class detail.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.work.onlineschool.bean.organization.SearchResultBean;
import com.work.onlineschool.views.home.search.SearchResultActivity;

/**
 * A tapped search result opens its class detail.
 */
public class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchResultActivity activity;

    public SearchResultItemClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes the activity's own list, not the adapter, so both must hold the
        // results in the same order.
        SearchResultBean.SearchResult result = (SearchResultBean.SearchResult) SearchResultActivity.getResults(this.activity).get(position);
        SearchResultActivity.showClassDetail(this.activity, result);
    }
}
