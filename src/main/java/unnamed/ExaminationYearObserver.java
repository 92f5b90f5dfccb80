/*
 * Passes each year list from the finished-exam fragment's LiveData to its host activity, so the
 * picker reflects the loaded exams.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import com.work.onlineschool.views.track.examination.FinishExaminationFragment;
import com.work.onlineschool.views.track.examination.MyExaminationActivity;
import java.util.ArrayList;

/**
 * Hands the school years of the finished exams to the hosting activity's year picker.
 */
public final class ExaminationYearObserver implements Observer<ArrayList<String>> {
    public final FinishExaminationFragment fragment;

    public ExaminationYearObserver(FinishExaminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(@Nullable ArrayList<String> years) {
        FragmentActivity activity = this.fragment.getActivity();
        // The instanceof check skips the update when the fragment is detached and getActivity()
        // returns null, or when another activity hosts it. A null list is passed on unchanged.
        if (activity instanceof MyExaminationActivity) {
            ((MyExaminationActivity) activity).updateYears(years);
        }
    }
}
