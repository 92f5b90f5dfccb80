/*
 * Text watcher that acts only after each edit. It stores the trimmed text as the activity's
 * keyword, then either brings back the history view or asks the presenter to search.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.work.onlineschool.views.organization.OrganizationSearchActivity;

/**
 * Typing searches as you go (the short result list); clearing the box brings the history back.
 */
public final class OrganizationSearchTextWatcher implements TextWatcher {
    public final OrganizationSearchActivity activity;

    public OrganizationSearchTextWatcher(OrganizationSearchActivity activity) {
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
        // Trimming makes a box of only spaces count as empty, so "  " shows the history and sends
        // no search.
        String text = s.toString().trim();
        OrganizationSearchActivity.setKeyword(activity, text);
        if (TextUtils.isEmpty(text)) {
            activity.showDetailRv.setVisibility(View.GONE);
            activity.showAllSearchRv.setVisibility(View.GONE);
            activity.showAllSearchTv.setVisibility(View.GONE);
            activity.noContentLL.setVisibility(View.GONE);
            activity.historyLv.setVisibility(View.VISIBLE);
            activity.searchTitle.setVisibility(View.VISIBLE);
            // The clear-history button shows only when the history list has at least one entry.
            activity.searchClean.setVisibility(activity.historyList.size() > 0 ? View.VISIBLE : View.GONE);
        } else {
            // Each non-empty edit starts a new search with the whole trimmed text.
            activity.presenter.search(text);
        }
    }
}
