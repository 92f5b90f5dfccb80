/*
 * Debounced click handler for the search screen's back view: each accepted click calls the
 * activity's onBack. DebouncingOnClickListener drops clicks that come too soon after another, so a
 * quick double tap backs out once.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.qa.module.QaSearchActivity;
import com.work.onlineschool.views.qa.module.QaSearchActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class QaSearchBackListener extends DebouncingOnClickListener {
    public final QaSearchActivity_ViewBinding binding;
    public final QaSearchActivity activity;

    public QaSearchBackListener(QaSearchActivity_ViewBinding binding, QaSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBack();
    }
}
