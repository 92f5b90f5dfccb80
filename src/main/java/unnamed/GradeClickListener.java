/*
 * Created for each row with the adapter and that row's position. A click updates the adapter's
 * selection state, redraws every row, then passes the grade to the adapter's click listener.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.course.ChooseSelectBean;
import com.work.onlineschool.views.home.choose.GradeItemAdapter;

/**
 * A tap on one grade: it becomes the only checked row and goes to the adapter's listener.
 */
public final class GradeClickListener implements View.OnClickListener {
    public final GradeItemAdapter adapter;
    public final int position;

    public GradeClickListener(GradeItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        GradeItemAdapter.setSelectedPosition(adapter, position);
        GradeItemAdapter.setCleared(adapter, false);
        // A full redraw is needed so the row checked before loses its mark.
        adapter.notifyDataSetChanged();
        ChooseSelectBean.Grade grade = GradeItemAdapter.getItems(adapter).get(position);
        // The adapter's click listener must be set before any tap arrives, since it is called
        // without a null check.
        GradeItemAdapter.getItemClickListener(adapter).onGradeClick(grade);
    }
}
