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
 * The recommended courses below the search field (up to five of the home list), by name.
 */
public class SearchRecommendAdapter extends BaseAdapter {
    public List<HomeListBean.HomeList> items;
    public Context context;

    public SearchRecommendAdapter(Context context, List<HomeListBean.HomeList> items) {
        this.context = context;
        this.items = items;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.likesearch_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.likesearch_name)).setText(items.get(position).name);
        return convertView;
    }
}
