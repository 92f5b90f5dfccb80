/*
 * Handles a tap in the search popup: a teacher entry opens the search result screen and any other
 * entry opens the class detail screen. In both cases the entry's name is then appended to the
 * cached search history and the popup closes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.work.onlineschool.bean.HomeListBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.home.search.SearchActivity;
import com.work.onlineschool.views.home.search.SearchResultActivity;

import java.util.List;

public class SearchResultClickListener implements AdapterView.OnItemClickListener {
    public final SearchActivity activity;

    public SearchResultClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        HomeListBean.HomeList homeList = (HomeListBean.HomeList) SearchActivity.getPopupItems(this.activity).get(position);
        if (homeList.type.equals("teacher")) {
            // Teacher entries navigate only when the keyword is non-null and non-empty; the
            // history is still recorded either way.
            if (SearchActivity.getKeyword(this.activity) != null && SearchActivity.getKeyword(this.activity).length() > 0) {
                Intent intent = new Intent(this.activity, SearchResultActivity.class);
                intent.putExtra("comment", homeList.name);
                this.activity.startActivity(intent);
            }
        } else {
            // comId is parsed with Integer.valueOf, so a non-numeric id throws
            // NumberFormatException before the history update.
            ClassDetailActivity.Companion.start(this.activity, Integer.valueOf(homeList.comId).intValue());
        }
        List history = SearchActivity.getCache(this.activity).loadList("tag");
        // Names are appended without a duplicate check, so repeating a search adds another entry.
        history.add(homeList.name);
        SearchActivity.getCache(this.activity).saveList("tag", history);
        SearchActivity.getPopupWindow(this.activity).dismiss();
    }
}
