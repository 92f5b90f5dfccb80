/*
 * ListView adapter that shows each QaSearchBean.DataBean's question title in an inflated
 * likesearch_item row. Rows are reused through a ViewHolder stored as the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.QaSearchBean;

import java.util.ArrayList;
import java.util.List;

public class QaSearchResultAdapter extends BaseAdapter {

    public List<QaSearchBean.DataBean> items = new ArrayList<>();
    public Context context;

    public QaSearchResultAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<QaSearchBean.DataBean> items) {
        // Copies the items into the adapter's own list, so later changes to the argument don't
        // reach the adapter. A null argument makes addAll throw.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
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
        // Ids are just positions, so an id names a different item after setItems replaces the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle. The row is inflated without
        // attaching to the parent, and the TextView is cached in the tag so recycled rows skip
        // findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.likesearch_item, parent, false);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.likesearch_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        // Every row, new or recycled, is rebound here, so a reused view never keeps the previous
        // title.
        viewHolder.nameView.setText(items.get(position).getQuestionTitle());
        return convertView;
    }

    public class ViewHolder {
        public TextView nameView;
    }

}
