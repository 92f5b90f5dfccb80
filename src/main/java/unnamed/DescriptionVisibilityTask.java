/*
 * Runnable that finds the desc_op_txt view inside a CollapsibleRightTextView and sets its
 * visibility from a shared Ref.IntRef. The holder is read when run executes, not when the task is
 * built, so the last value stored before run is the one applied.
 */
package unnamed;

import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.widget.CollapsibleRightTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DescriptionVisibilityTask implements Runnable {
    public final Ref.IntRef state;
    public final CollapsibleRightTextView view;

    @Override
    public final void run() {
        TextView textView = (TextView) this.view.findViewById(R.id.desc_op_txt);
        // Throws if findViewById returned null, so the view's layout must contain desc_op_txt.
        Intrinsics.checkExpressionValueIsNotNull(textView, "desc_op_txt");
        // state.element goes straight to setVisibility, so it must be a View visibility constant such as
        // GONE (8).
        textView.setVisibility(this.state.element);
    }

    public DescriptionVisibilityTask(CollapsibleRightTextView collapsibleRightTextView, Ref.IntRef intHolder) {
        this.view = collapsibleRightTextView;
        this.state = intHolder;
    }
}
