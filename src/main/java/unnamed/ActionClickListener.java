/*
 * Click handler that moves its owning ModeController into mode 3 each time the view is clicked.
 */
package unnamed;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
  public final ModeController owner;

  public ActionClickListener(final ModeController owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    ModeController.setMode(owner, 3);
  }
}
