/*
 * Checkbox listener that passes the value 4 and the new checked state to
 * PracticeDialog.setMultiSelected for the dialog that owns it.
 */
package unnamed;

import android.widget.CompoundButton;

public class ToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final PracticeDialog owner;

  public ToggleListener(PracticeDialog owner) {
    this.owner = owner;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    PracticeDialog.setMultiSelected(this.owner, 4, checked);
  }
}
