/*
 * Click listener that dismisses the bottom menu dialog it was built with, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

public class DismissClickListener4
        implements View.OnClickListener {
    public final BottomMenuDialog dialog;

    public DismissClickListener4(BottomMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View paramView) {
        this.dialog.dismiss();
    }
}
