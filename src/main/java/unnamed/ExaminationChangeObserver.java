/*
 * Observes a String value and passes it to the fragment's ExaminationAdapter as the user code,
 * turning null into an empty string.
 */
package unnamed;

import com.work.onlineschool.views.track.examination.ExaminationAdapter;
import com.work.onlineschool.views.track.examination.TodoExaminationFragment;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;

public final class ExaminationChangeObserver implements Observer<String> {
    public final TodoExaminationFragment fragment;

    @Override
    public final void onChanged(@Nullable String str) {
        ExaminationAdapter adapter = TodoExaminationFragment.getExaminationAdapter(this.fragment);
        // Before the adapter exists, a change is dropped, not kept for later.
        if (adapter != null) {
            adapter.setUserCode(str != null ? str : "");
        }
    }

    public ExaminationChangeObserver(TodoExaminationFragment todoExaminationFragment) {
        this.fragment = todoExaminationFragment;
    }
}
