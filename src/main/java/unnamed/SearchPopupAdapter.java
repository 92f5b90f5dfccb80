/*
 * Backs a list view with home-list entries and shows each entry's name in its own row. The list is
 * held by reference, so whoever changes it must then call notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.HomeListBean;

import java.util.List;

/**
 * Suggestions under the search field: the names of the home list's courses and teachers that match the keyword.
 */
public class SearchPopupAdapter extends BaseAdapter {
    public List<HomeListBean.HomeList> items;
    public Context context;

    public SearchPopupAdapter(List<HomeListBean.HomeList> items, Context context) {
        this.items = items;
        this.context = context;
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
        // The position serves as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list view offers one, and only a new row is inflated.
        // attachToRoot is false because the list view adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.likesearch_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.likesearch_name)).setText(items.get(position).name);
        return convertView;
    }
}
