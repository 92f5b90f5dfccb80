/*
 * DebouncingOnClickListener filters rapid repeat clicks before doClick runs. doClick casts the
 * clicked view to TextView and calls MyQaCollectActivity.onCancelClicked with it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.work.onlineschool.views.mine.module.MyQaCollectActivity;
import com.work.onlineschool.views.mine.module.MyQaCollectActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Debounced click handler that forwards the delete text's clicks to the collected-questions screen.
 */
public class QaCollectCancelClickListener extends DebouncingOnClickListener {
    public final MyQaCollectActivity target;
    public final MyQaCollectActivity_ViewBinding binding;

    public QaCollectCancelClickListener(MyQaCollectActivity_ViewBinding binding, MyQaCollectActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Butter Knife's castParam throws, naming doClick and onCancelClicked, if the bound view
        // is not a TextView.
        target.onCancelClicked(Utils.castParam(view, "doClick", 0, "onCancelClicked", 0, TextView.class));
    }
}
