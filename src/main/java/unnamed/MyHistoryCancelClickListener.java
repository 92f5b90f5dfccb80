/*
 * Click handler wired into MyHistoryActivity's view binding. The clicked view is passed on, so
 * onCancelClicked receives the TextView that was tapped.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.work.onlineschool.views.mine.module.MyHistoryActivity;
import com.work.onlineschool.views.mine.module.MyHistoryActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Debounced click handler that forwards the delete text's clicks to the history screen.
 */
public class MyHistoryCancelClickListener extends DebouncingOnClickListener {
    public final MyHistoryActivity target;
    public final MyHistoryActivity_ViewBinding binding;

    public MyHistoryCancelClickListener(MyHistoryActivity_ViewBinding binding, MyHistoryActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // castParam checks that the view is a TextView; any other type fails with an error naming
        // doClick and onCancelClicked rather than a bare cast exception.
        target.onCancelClicked(Utils.castParam(view, "doClick", 0, "onCancelClicked", 0, TextView.class));
    }
}
