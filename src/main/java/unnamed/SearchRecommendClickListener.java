/*
 * Opens the course detail page for the tapped recommendation. The entry is read from the adapter
 * view and its comId is passed as an int.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.work.onlineschool.bean.HomeListBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.home.search.SearchActivity;

/**
 * A tap on a recommended course opens its detail.
 */
public class SearchRecommendClickListener implements AdapterView.OnItemClickListener {
    public final SearchActivity activity;

    public SearchRecommendClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        HomeListBean.HomeList homeList = (HomeListBean.HomeList) adapterView.getItemAtPosition(position);
        // comId is a string, and Integer.parseInt throws NumberFormatException if it is null or
        // not a whole number.
        ClassDetailActivity.Companion.start(this.activity, Integer.parseInt(homeList.comId));
    }
}
