/*
 * ButterKnife click binding that casts the clicked view to CheckBox and hands it to
 * MyHistoryActivity.onSelectAll. Because it extends DebouncingOnClickListener, clicks that come in
 * quick succession are dropped before doClick runs.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.work.onlineschool.views.mine.module.MyHistoryActivity;
import com.work.onlineschool.views.mine.module.MyHistoryActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectAllClickListener extends DebouncingOnClickListener {
    public final MyHistoryActivity activity;
    public final MyHistoryActivity_ViewBinding binding;

    public SelectAllClickListener(MyHistoryActivity_ViewBinding binding, MyHistoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // castParam checks that the view is a CheckBox before the call. On failure it throws with
        // a message naming doClick and onSelectAll.
        CheckBox cp = Utils.castParam(p, "doClick", 0, "onSelectAll", 0, CheckBox.class);
        activity.onSelectAll(cp);
    }
}
