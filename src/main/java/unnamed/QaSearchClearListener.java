/*
 * Click handler that wipes both the saved search records and the list shown from them.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.qa.module.QaSearchActivity;

/**
 * The search screen's clear button: forgets every past search.
 */
public class QaSearchClearListener implements View.OnClickListener {
    public final QaSearchActivity activity;

    public QaSearchClearListener(QaSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The saved records under "qa_tag" go first, then the in-memory list, so both agree;
        // notifyDataSetChanged then redraws the now empty tags.
        activity.recordStore.clearList("qa_tag");
        activity.historyList.clear();
        activity.tagAdapter.notifyDataSetChanged();
    }
}
