/*
 * Row click handler for the year picker: it stores the row's year in the adapter and then redraws
 * every row.
 */
package unnamed;

import android.view.View;
import com.work.onlineschool.views.track.examination.ChooseYearAdapter;

/**
 * Marks the tapped year as the selected one.
 */
public final class ChooseYearClickListener implements View.OnClickListener {
    public final ChooseYearAdapter adapter;
    public final int position;

    public ChooseYearClickListener(ChooseYearAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The year is looked up by the position fixed when the row was bound, so the list must
        // still hold that index at tap time.
        this.adapter.setYear(this.adapter.getDataList().get(this.position));
        // The whole list is redrawn so that the row selected before also loses its mark.
        this.adapter.notifyDataSetChanged();
    }
}
