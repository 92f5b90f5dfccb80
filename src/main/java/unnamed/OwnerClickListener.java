/*
 * Click listener that switches its ModeController to mode 0 through the static switchMode,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

public class OwnerClickListener implements View.OnClickListener {
    public final ModeController owner;

    public OwnerClickListener(ModeController modeController) {
        this.owner = modeController;
    }

    @Override
    public void onClick(View view) {
        ModeController.switchMode(this.owner, 0);
    }
}
