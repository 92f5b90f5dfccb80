/*
 * Does no overflow check itself; when run, it finds the expand/collapse image inside the given
 * CollapsibleTextView and makes it visible.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.work.onlineschool.R;
import com.work.onlineschool.widget.CollapsibleTextView;
import kotlin.jvm.internal.Intrinsics;

/**
 * The description runs past its collapsed lines, so the expand/collapse image is shown.
 */
public final class RelayoutOptionImageTask implements Runnable {
    public final CollapsibleTextView view;

    @Override
    public final void run() {
        ImageView imageView = (ImageView) this.view.findViewById(R.id.desc_op_img);
        // Kotlin's check throws at once, naming desc_op_img, if the layout lacks that view, rather
        // than failing later on setVisibility.
        Intrinsics.checkExpressionValueIsNotNull(imageView, "desc_op_img");
        imageView.setVisibility(View.VISIBLE);
    }

    public RelayoutOptionImageTask(CollapsibleTextView collapsibleTextView) {
        this.view = collapsibleTextView;
    }
}
