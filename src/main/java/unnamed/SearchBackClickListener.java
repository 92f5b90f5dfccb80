/*
 * Back button handler for the search results screen; a click finishes the activity, which returns
 * to the screen beneath it in the task.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.home.search.SearchResultActivity;

public class SearchBackClickListener implements View.OnClickListener {
    public final SearchResultActivity activity;

    public SearchBackClickListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
