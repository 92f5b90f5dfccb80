/*
 * Observer that shows each emitted string as a short toast, using the personal detail activity as
 * the toast context.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.widget.Toast;

import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;
import android.arch.lifecycle.Observer;

public class PersonalDetailToastObserver implements Observer<String> {
    public final NewPersonalDetailActivity activity;

    public PersonalDetailToastObserver(NewPersonalDetailActivity newPersonalDetailActivity) {
        this.activity = newPersonalDetailActivity;
    }

    @Override
    public void onChanged(@Nullable String str) {
        // Each change produces a new toast; earlier toasts are neither merged nor cancelled.
        Toast.makeText(this.activity, str, Toast.LENGTH_SHORT).show();
    }
}
