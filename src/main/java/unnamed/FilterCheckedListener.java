/*
 * Forwards every checked-state change of a compound button to ModeController as option index 4 of
 * its owner.
 */
package unnamed;

import android.widget.CompoundButton;

public class FilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    ModeController.setOptionChecked(this.owner, 4, isChecked);
  }
  public FilterCheckedListener(ModeController owner) {
    this.owner = owner;
  }
  public final ModeController owner;
}
