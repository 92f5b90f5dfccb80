/*
 * Forwards each toggle of a compound button to ModeController.setModeChecked, using the fixed
 * number 3 and the new checked state, for the given owner.
 */
package unnamed;

import android.widget.CompoundButton;

public class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        ModeController.setModeChecked(owner, 3, isChecked);
    }
    public CheckedChangeListener2(ModeController owner) {
        this.owner = owner;
    }
    public final ModeController owner;
}
