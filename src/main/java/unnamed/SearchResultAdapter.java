/*
 * List adapter that shows the name of each search result in one row. It inflates the row layout
 * only when no recycled view is given, and keeps the row's text view in a ViewHolder stored as the
 * view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.organization.SearchResultBean;

import java.util.List;

/**
 * 功能介绍:推荐精彩课程列表数据绑定
 */

public class SearchResultAdapter extends BaseAdapter
{

    public Context context;
    public List<SearchResultBean.SearchResult> results;

    public class ViewHolder{
        public TextView nameView;
    }

    /**
     * The list is kept as passed, and getCount and getView read it on each call, so it has to be
     * non-null.
     */
    public SearchResultAdapter(Context activity, List<SearchResultBean.SearchResult> models){
        this.context=activity;
        this.results = models;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int arg0) {
        return results.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The row id is simply the position.
        return arg0;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        // A recycled view already carries its holder in its tag, so findViewById runs once per
        // inflated row, not on every bind.
        if(convertView==null)
        {
            holder=new ViewHolder();
            // Passing false attaches nothing to the parent now; the list attaches the returned
            // view itself.
            convertView= LayoutInflater.from(context).inflate(R.layout.recommendcoruse_item, arg2,false);
            holder.nameView=(TextView)convertView.findViewById(R.id.recommed_name);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        holder.nameView.setText(this.results.get(index).getName());
        return convertView;
    }
}
