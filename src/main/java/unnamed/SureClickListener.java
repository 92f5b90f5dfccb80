/*
 * Confirms the picked year in the exam screen: it closes the dialog, then asks the finished-exams
 * fragment to filter by the adapter's selected year.
 */
package unnamed;

import android.view.View;
import com.work.onlineschool.views.track.examination.ChooseYearAdapter;
import com.work.onlineschool.views.track.examination.FinishExaminationFragment;
import com.work.onlineschool.views.track.examination.MyExaminationActivity;

/**
 * Confirms the picked school year: the dialog closes and the finished exams reload for that year.
 */
public final class SureClickListener implements View.OnClickListener {
    public final MyExaminationActivity activity;

    public SureClickListener(MyExaminationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Dismissed first, so the dialog closes even when the reload below cannot run.
        MyExaminationActivity.getDialog(this.activity).dismiss();
        ChooseYearAdapter adapter = MyExaminationActivity.getYearAdapter(this.activity);
        FinishExaminationFragment fragment = MyExaminationActivity.getFinishFragment(this.activity);
        // If either the year adapter or the finished fragment is missing, the dialog closes
        // without any reload.
        if (adapter != null && fragment != null) {
            fragment.filterByYear(adapter.getSelectedYear());
        }
    }
}
