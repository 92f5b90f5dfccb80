package unnamed;

import android.view.View;

import java.util.List;

/**
 * Deletes one question search record: it leaves the shown list and the stored "qa_tag" list.
 */
public class DeleteRecordClickListener implements View.OnClickListener {
    public final QaSearchRecommendAdapter adapter;
    public final int position;

    public DeleteRecordClickListener(QaSearchRecommendAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        List items = QaSearchRecommendAdapter.getItems(adapter);
        if (position < items.size()) {
            items.remove(position);
        }
        QaSearchRecommendAdapter.getHistoryStore(adapter).saveList("qa_tag", items);
        adapter.notifyDataSetChanged();
    }
}
