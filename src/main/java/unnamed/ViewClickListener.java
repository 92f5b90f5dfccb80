package unnamed;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
  public final NZa scope;
  public final Callback2 handler;

  public ViewClickListener(NZa scope, Callback2 handler) {
    this.scope = scope;
    this.handler = handler;
  }

  @Override
  public final void onClick(View it) {
    // A new block is created per click, carrying the clicked view.
    Tgb.a(scope, null, new ClickBlock(this, it, null), 2, null);
  }
}
