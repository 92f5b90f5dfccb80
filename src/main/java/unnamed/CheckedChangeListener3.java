/*
 * Checkbox listener that forwards each checked-state change to the owning PracticeDialog as the
 * selection for index 0.
 */
package unnamed;

import android.widget.CompoundButton;

public class CheckedChangeListener3 implements CompoundButton.OnCheckedChangeListener {
  public final PracticeDialog owner;

  public CheckedChangeListener3(final PracticeDialog owner) {
    this.owner = owner;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // isChecked is passed straight through, so unchecking is forwarded as well as checking.
    PracticeDialog.setMultiSelected(owner, 0, isChecked);
  }
}
