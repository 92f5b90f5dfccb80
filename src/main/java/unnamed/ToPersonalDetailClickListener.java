/*
 * A click listener that launches NewPersonalDetailActivity from the bound ClassDetailActivity with
 * 1 as the second argument. The clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;

public final class ToPersonalDetailClickListener implements View.OnClickListener {
    public final ClassDetailActivity activity;

    @Override
    public final void onClick(View it) {
        NewPersonalDetailActivity.launch(this.activity, 1);
    }

    public ToPersonalDetailClickListener(ClassDetailActivity activity) {
        this.activity = activity;
    }
}
