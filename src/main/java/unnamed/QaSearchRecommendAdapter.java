/*
 * List adapter for QA search recommendation rows. Each row shows one string from items and has a
 * delete area whose click listener gets this adapter and the row's position. The history store is
 * opened over "qa_record", and static accessors give outside code the store and the list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.work.onlineschool.R;

import java.util.List;

public class QaSearchRecommendAdapter extends BaseAdapter {
    public Context context;
    /**
     * The list passed in is kept as is, not copied, so outside changes to it show once the adapter
     * is refreshed.
     */
    public List<String> items;

    public final SharedPrefsListStore historyStore;

    public class ViewHolder {
        public ImageView deleteImage;
        public TextView recommendName;
        public LinearLayout deleteLayout;
    }

    public QaSearchRecommendAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;

        historyStore = new SharedPrefsListStore(context,"qa_record");
    }

    public static SharedPrefsListStore getHistoryStore(QaSearchRecommendAdapter adapter) {
        return adapter.historyStore;
    }

    /**
     * Returns a raw List, the same instance the adapter reads from.
     */
    public static List getItems(QaSearchRecommendAdapter adapter) {
        return adapter.items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when earlier items are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered, and its three children are
        // cached in a ViewHolder set as the tag; recycled rows reuse that holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.qa_search_recommend_item, parent, false);
            viewHolder.recommendName = (TextView) convertView.findViewById(R.id.recommend_name);
            viewHolder.deleteImage = (ImageView) convertView.findViewById(R.id.delete_img);
            viewHolder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.delete_ll);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.recommendName.setText(this.items.get(position));
        // A fresh listener is set on every bind, so a recycled row's delete area carries its
        // current position rather than the one it was first built for.
        viewHolder.deleteLayout.setOnClickListener(new DeleteRecordClickListener(this,position));
        return convertView;
    }
}
