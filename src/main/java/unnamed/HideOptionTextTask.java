package unnamed;

import android.view.View;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.widget.CollapsibleRightTextView;

/**
 * The collapsed text fits, so the expand label is hidden and takes no layout space.
 */
public final class HideOptionTextTask implements Runnable {
    public final CollapsibleRightTextView view;

    @Override
    public final void run() {
        TextView textView = (TextView) this.view.findViewById(R.id.desc_op_txt);
        textView.setVisibility(View.GONE);
    }

    public HideOptionTextTask(CollapsibleRightTextView collapsibleRightTextView) {
        this.view = collapsibleRightTextView;
    }
}
