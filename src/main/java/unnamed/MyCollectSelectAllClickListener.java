/*
 * Click handler wired into MyCollectActivity's view binding. The clicked view itself is passed on,
 * so onSelectAll can read the CheckBox's new checked state.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.work.onlineschool.views.mine.module.MyCollectActivity;
import com.work.onlineschool.views.mine.module.MyCollectActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Forwards debounced clicks on the select-all control to the collect screen.
 */
public class MyCollectSelectAllClickListener extends DebouncingOnClickListener {
    public final MyCollectActivity activity;
    public final MyCollectActivity_ViewBinding binding;

    public MyCollectSelectAllClickListener(MyCollectActivity_ViewBinding binding, MyCollectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // Utils.castParam casts the view to CheckBox; if the view is some other type, it fails
        // with an error that names doClick and onSelectAll.
        activity.onSelectAll(Utils.castParam(p, "doClick", 0, "onSelectAll", 0, CheckBox.class));
    }
}
