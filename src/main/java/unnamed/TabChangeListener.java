/*
 * Forwards each tab change's tag to the stored callback; the returned value is discarded, but a
 * null return throws at the not-null check.
 */
package unnamed;

import android.widget.TabHost;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TabChangeListener implements TabHost.OnTabChangeListener {

  public final Function1 callback;

  public TabChangeListener(Function1 callback) {
    super();
    this.callback = callback;
  }

  @Override
  public final void onTabChanged(String it) {
    Object result = this.callback.invoke(it);
    Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
  }
}
