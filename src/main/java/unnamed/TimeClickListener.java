package unnamed;

import com.work.onlineschool.views.home.choose.ChooseItemAdapter;

/**
 * A time was picked in the filter drawer. The chooser gives this listener no activity and the
 * course request has no time filter, so the pick only shows as checked in the list.
 */
public final class TimeClickListener implements ChooseItemAdapter.OnItemClickListener {
    @Override
    public final void onItemClick(String code, String name) {
    }
}
