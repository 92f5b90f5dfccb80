/*
 * ListView adapter that shows one row per string in items, each row with a delete image. Rows are
 * reused through a ViewHolder stored as the view's tag. Each adapter creates its own
 * SharedPrefsListStore named "record". The store, items and hint view are exposed through static
 * accessors. Each bind gives the delete image a new SearchTagRemoveListener holding this adapter
 * and the row position.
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

public class SearchHistoryAdapter extends BaseAdapter {
    public List<String> items;
    public Context context;
    public TextView hintView;
    public final SharedPrefsListStore historyStore;

    public SearchHistoryAdapter(List<String> items, Context context, TextView hintView) {
        this.items = items;
        this.context = context;
        // The store is built from the context passed in. The items list is kept as the same
        // reference the caller passed.
        historyStore = new SharedPrefsListStore(context, "record");
        this.hintView = hintView;
    }

    public static SharedPrefsListStore getHistoryStore(SearchHistoryAdapter adapter) {
        return adapter.historyStore;
    }

    /**
     * Returns the same list the adapter reads, so changes made through it appear after
     * notifyDataSetChanged.
     */
    public static List getItems(SearchHistoryAdapter adapter) {
        return adapter.items;
    }

    public static TextView getHintView(SearchHistoryAdapter adapter) {
        return adapter.hintView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so a row's id shifts when an item before it is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered. Recycled rows already carry
        // their holder as the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.search_recommend_item, parent, false);
            holder.nameView = (TextView) convertView.findViewById(R.id.recommend_name);
            holder.deleteView = (ImageView) convertView.findViewById(R.id.delete_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameView.setText(items.get(position));
        // A new listener is set on every bind, so a recycled delete image uses the current
        // position rather than the one it was first bound with.
        holder.deleteView.setOnClickListener(new SearchTagRemoveListener(this, position));
        return convertView;
    }

    public class ViewHolder {
        public TextView nameView;
        public ImageView deleteView;
    }
}
