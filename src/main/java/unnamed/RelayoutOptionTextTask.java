/*
 * When run, makes the expand label inside the given CollapsibleRightTextView visible; it checks
 * nothing about the text itself.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.widget.CollapsibleRightTextView;

/**
 * The collapsed text is cut off, so the expand label is shown.
 */
public final class RelayoutOptionTextTask implements Runnable {
    public final CollapsibleRightTextView view;

    @Override
    public final void run() {
        TextView textView = (TextView) this.view.findViewById(R.id.desc_op_txt);
        // There is no null check, so a layout without desc_op_txt throws NullPointerException
        // here.
        textView.setVisibility(View.VISIBLE);
    }

    public RelayoutOptionTextTask(CollapsibleRightTextView collapsibleRightTextView) {
        this.view = collapsibleRightTextView;
    }
}
