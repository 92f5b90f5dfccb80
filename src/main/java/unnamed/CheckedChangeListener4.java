/*
 * Checkbox listener that passes 1 and each new checked state to PracticeDialog.setMultiSelected on
 * its owning dialog.
 */
package unnamed;

import android.widget.CompoundButton;

public class CheckedChangeListener4 implements CompoundButton.OnCheckedChangeListener {
  public final PracticeDialog owner;

  public CheckedChangeListener4(final PracticeDialog owner) {
    this.owner = owner;
  }

  @Override public void onCheckedChanged(final CompoundButton cb, final boolean check) {
    PracticeDialog.setMultiSelected(this.owner, 1, check);
  }
}
