package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.work.onlineschool.views.qa.module.QaSearchActivity;

/**
 * A tap on a past search puts it in the search field, which then looks it up as typed text does.
 */
public class QaRecordItemClickListener implements AdapterView.OnItemClickListener {
    public final QaSearchActivity activity;

    public QaRecordItemClickListener(QaSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String record = activity.historyList.get(position);
        activity.searchInput.setText(record);
        activity.searchInput.setSelection(record.length());
    }
}
