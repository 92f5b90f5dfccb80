/*
 * DebouncingOnClickListener filters rapid repeat clicks before doClick runs. doClick casts the
 * clicked view to CheckBox and calls MyQaCollectActivity.onSelectAll with it.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.work.onlineschool.views.mine.module.MyQaCollectActivity;
import com.work.onlineschool.views.mine.module.MyQaCollectActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Debounced click handler that forwards the select-all box's clicks to the collected-questions screen.
 */
public class QaCollectSelectAllClickListener extends DebouncingOnClickListener {
    public final MyQaCollectActivity target;
    public final MyQaCollectActivity_ViewBinding binding;

    public QaCollectSelectAllClickListener(MyQaCollectActivity_ViewBinding binding, MyQaCollectActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Butter Knife's castParam throws, naming doClick and onSelectAll, if the bound view is
        // not a CheckBox.
        target.onSelectAll(Utils.castParam(view, "doClick", 0, "onSelectAll", 0, CheckBox.class));
    }
}
