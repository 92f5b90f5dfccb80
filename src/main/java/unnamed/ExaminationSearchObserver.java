/*
 * LiveData observer that passes each new String value to the FinishExaminationFragment's
 * ExaminationAdapter as its user code. It skips the update while the fragment has no adapter.
 */
package unnamed;

import com.work.onlineschool.views.track.examination.ExaminationAdapter;
import com.work.onlineschool.views.track.examination.FinishExaminationFragment;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;

public final class ExaminationSearchObserver implements Observer<String> {
    public final FinishExaminationFragment fragment;

    public ExaminationSearchObserver(FinishExaminationFragment finishExaminationFragment) {
        this.fragment = finishExaminationFragment;
    }

    @Override
    public final void onChanged(@Nullable String str) {
        ExaminationAdapter adapter = FinishExaminationFragment.getAdapter(this.fragment);
        if (adapter != null) {
            // A null value becomes the empty string, so setUserCode always receives a non-null
            // argument.
            if (str == null) {
                str = "";
            }
            adapter.setUserCode(str);
        }
    }
}
