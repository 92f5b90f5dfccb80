package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.work.onlineschool.views.home.search.SearchActivity;

/**
 * A tap on a past keyword puts it in the search field and searches for it again.
 */
public class SearchHistoryClickListener implements AdapterView.OnItemClickListener {
    public final SearchActivity activity;

    public SearchHistoryClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String keyword = (String) SearchActivity.getHistoryList(this.activity).get(position);
        SearchActivity.getSearchInput(this.activity).setText(keyword);
        SearchActivity.setKeyword(this.activity, keyword);
        this.activity.to_search(view);
    }
}
