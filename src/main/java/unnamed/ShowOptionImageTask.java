/*
 * Sets the visibility of the collapsible text's option image to the value held in a shared IntRef.
 */
package unnamed;

import android.widget.ImageView;

import com.work.onlineschool.R;
import com.work.onlineschool.widget.CollapsibleTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Gives the expand/collapse image the visibility held in state, a View visibility constant.
 */
public final class ShowOptionImageTask implements Runnable {
    /**
     * The holder is read when run executes, so a value written after this task was posted still
     * takes effect.
     */
    public final Ref.IntRef state;
    public final CollapsibleTextView view;

    @Override
    public final void run() {
        ImageView imageView = (ImageView) this.view.findViewById(R.id.desc_op_img);
        // Throws if the layout has no desc_op_img, rather than failing later on a null view.
        Intrinsics.checkExpressionValueIsNotNull(imageView, "desc_op_img");
        imageView.setVisibility(this.state.element);
    }

    public ShowOptionImageTask(CollapsibleTextView collapsibleTextView, Ref.IntRef intHolder) {
        this.view = collapsibleTextView;
        this.state = intHolder;
    }
}
