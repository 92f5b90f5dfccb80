package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.work.onlineschool.bean.HomeListBean;
import com.work.onlineschool.views.home.search.SearchActivity;

import java.util.List;

/**
 * Each change of the search field becomes the keyword; the home list's entries whose name holds it
 * show in the popup under the field, which closes when the keyword is empty or nothing matches.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = SearchActivity.setKeyword(activity, s.toString().trim());
        List<HomeListBean.HomeList> popupItems = SearchActivity.getPopupItems(activity);
        popupItems.clear();
        if (keyword.length() > 0) {
            for (Object item : SearchActivity.getHomeItems(activity)) {
                HomeListBean.HomeList homeList = (HomeListBean.HomeList) item;
                if (homeList.name != null && homeList.name.contains(keyword)) {
                    popupItems.add(homeList);
                }
            }
        }
        SearchActivity.getPopupAdapter(activity).notifyDataSetChanged();
        if (!popupItems.isEmpty()) {
            SearchActivity.openPopupWindow(activity);
        } else if (SearchActivity.getPopupWindow(activity) != null) {
            SearchActivity.getPopupWindow(activity).dismiss();
        }
    }
}
