/*
 * Runnable that hides the desc_op_img image inside the given CollapsibleTextView by setting it
 * GONE, so the image also gives up its layout space.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.work.onlineschool.R;
import com.work.onlineschool.widget.CollapsibleTextView;
import kotlin.jvm.internal.Intrinsics;

public final class HideDescImageTask implements Runnable {

  public final CollapsibleTextView collapsibleView;

  @Override
  public final void run() {
    ImageView imageView = (ImageView) this.collapsibleView.findViewById(R.id.desc_op_img);
    // Throws if the view has no such child, before any visibility change.
    Intrinsics.checkExpressionValueIsNotNull(imageView, "desc_op_img");
    imageView.setVisibility(View.GONE);
  }

  public HideDescImageTask(CollapsibleTextView collapsibleTextView) {
    this.collapsibleView = collapsibleTextView;
  }
}
