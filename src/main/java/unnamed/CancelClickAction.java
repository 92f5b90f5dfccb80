/*
 * Debounced click handler that hands the clicked view, as a TextView, to the target
 * MyCollectActivity's onCancelClicked. The binding reference is stored but never read here.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.work.onlineschool.views.mine.module.MyCollectActivity;
import com.work.onlineschool.views.mine.module.MyCollectActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * DebouncingOnClickListener calls doClick only for clicks that pass its debounce, so quick
 * repeated taps do not cancel twice.
 */
public class CancelClickAction extends DebouncingOnClickListener {
  public final MyCollectActivity target;
  public final MyCollectActivity_ViewBinding binding;

  public CancelClickAction(MyCollectActivity_ViewBinding myCollectActivity_ViewBinding, MyCollectActivity myCollectActivity) {
    this.binding = myCollectActivity_ViewBinding;
    this.target = myCollectActivity;
  }

  @Override // DebouncingOnClickListener
  public void doClick(View view) {
    // castParam checks and casts the view to TextView; the method and argument names passed along
    // identify this call site in its error message.
    this.target.onCancelClicked(Utils.castParam(view, "doClick", 0, "onCancelClicked", 0, TextView.class));
  }
}
