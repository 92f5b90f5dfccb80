package unnamed;

import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.widget.CollapsibleRightTextView;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptionVisibilityTask implements Runnable {
    public final bcb.f state;
    public final CollapsibleRightTextView view;

    @Override
    public final void run() {
        TextView textView = (TextView) this.view.findCachedView(R.id.desc_op_txt);
        Intrinsics.checkExpressionValueIsNotNull(textView, "desc_op_txt");
        // state.a goes straight to setVisibility, so it must be a View visibility constant such as
        // GONE (8).
        int i = this.state.a;
        if (i == 8) {
            i = 8;
        }
        textView.setVisibility(i);
    }

    public DescriptionVisibilityTask(CollapsibleRightTextView collapsibleRightTextView, bcb.f intHolder) {
        this.view = collapsibleRightTextView;
        this.state = intHolder;
    }
}
