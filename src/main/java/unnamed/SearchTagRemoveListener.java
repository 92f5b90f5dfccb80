/*
 * Deletes one search-history tag and refreshes the list. The stored list is reversed for display,
 * the clicked position is removed, up to five entries are copied into the adapter, and the hint
 * shows only if any remain. The list is then reversed back and saved.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class SearchTagRemoveListener implements View.OnClickListener {
    public final SearchHistoryAdapter host;

    public final int position;

    public SearchTagRemoveListener(SearchHistoryAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        List<String> historyValue = SearchHistoryAdapter.getHistoryStore(host).loadList("tag");
        Collections.reverse(historyValue);
        // The position indexes the reversed, displayed order. For example, stored [a,b,c] shows as
        // [c,b,a], and position 0 removes c.
        historyValue.remove(position);
        SearchHistoryAdapter.getItems(host).clear();
        // Only the first five are shown; with seven remaining tags, indexes 0 to 4 go into the
        // adapter.
        if (historyValue.size() > 5) {
            for (int j = 0; j < historyValue.size(); j++) {
                if (j < 5) {
                    SearchHistoryAdapter.getItems(host).add(historyValue.get(j));
                }
            }
        } else {
            SearchHistoryAdapter.getItems(host).addAll(historyValue);
        }
        if (historyValue.size() > 0) {
            SearchHistoryAdapter.getHintView(host).setVisibility(View.VISIBLE);
        } else {
            SearchHistoryAdapter.getHintView(host).setVisibility(View.GONE);
        }
        host.notifyDataSetChanged();
        // Restores the stored order before saving, so the store loses only the removed tag.
        Collections.reverse(historyValue);
        SearchHistoryAdapter.getHistoryStore(host).saveList("tag", historyValue);
    }
}
