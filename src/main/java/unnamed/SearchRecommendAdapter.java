package unnamed;

import android.content.Context;

import com.work.onlineschool.bean.HomeListBean;

import java.util.List;

/**
 * The recommended courses below the search field (up to five of the home list), by name; its rows
 * are the suggestion list's.
 */
public class SearchRecommendAdapter extends SearchPopupAdapter {

    public SearchRecommendAdapter(Context context, List<HomeListBean.HomeList> items) {
        super(items, context);
    }
}
