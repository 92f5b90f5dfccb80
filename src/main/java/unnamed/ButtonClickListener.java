/*
 * Click listener that switches its owning ModeController to mode 4 through the static
 * ModeController.setMode call.
 */
package unnamed;

import android.view.View;

public class ButtonClickListener implements View.OnClickListener {
  public final ModeController owner;

  public ButtonClickListener(final ModeController owner) {
    this.owner = owner;
  }

  @Override public void onClick(final View v) {
    ModeController.setMode(this.owner, 4);
  }
}
