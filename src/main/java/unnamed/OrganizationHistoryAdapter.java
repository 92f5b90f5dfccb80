/*
 * List adapter whose rows are the first maxCount strings of the caller's items list, which it
 * changes in place. A row's delete removes that index from items and, separately, from the list
 * loaded from the store. It then redraws and passes the remaining items to any listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.work.onlineschool.R;

import java.util.List;

/**
 * The institution search history: at most maxCount entries of items, newest first, each with a
 * delete button that removes it from the list and from the store (key "qa_tag" in storeName).
 */
public class OrganizationHistoryAdapter extends BaseAdapter {
    public final List<String> items;
    public final Context context;
    public final SharedPrefsListStore historyStore;
    public final int maxCount;
    public SearchHistory.OnChangedListener listener;

    public OrganizationHistoryAdapter(List<String> items, Context context, String storeName, int maxCount) {
        this.items = items;
        this.context = context;
        this.historyStore = new SharedPrefsListStore(context, storeName);
        this.maxCount = maxCount;
    }

    public void setOnHistoryListener(SearchHistory.OnChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // For example, 12 items with maxCount 10 give 10 rows; the items past the cap stay in the
        // list but are not shown.
        return Math.min(items.size(), maxCount);
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled view is given; a recycled row gets its text
            // and click handler replaced below.
            convertView = LayoutInflater.from(context).inflate(R.layout.search_recommend_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.recommend_name)).setText(items.get(position));
        ImageView deleteView = convertView.findViewById(R.id.delete_img);
        deleteView.setOnClickListener(v -> {
            items.remove(position);
            List<String> stored = historyStore.loadList("qa_tag");
            // The stored list can be shorter than items, so the index is checked first; with no
            // entry there, nothing is saved.
            if (position < stored.size()) {
                stored.remove(position);
                historyStore.saveList("qa_tag", stored);
            }
            notifyDataSetChanged();
            // The listener is optional; without one the delete still takes effect.
            if (listener != null) {
                listener.onSearchChanged(items);
            }
        });
        return convertView;
    }
}
