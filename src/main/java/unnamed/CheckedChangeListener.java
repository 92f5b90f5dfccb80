/*
 * Callback for a compound button's checked change, carrying the item's position.
 */
package unnamed;

import android.widget.CompoundButton;

public interface CheckedChangeListener {
    void onCheckedChanged(CompoundButton compoundButton, int position, boolean isChecked);
}
