/*
 * Click listener that selects the first option, index 0, in the practice dialog's single-choice
 * selection.
 */
package unnamed;

import android.view.View;

public class ClickHandler implements View.OnClickListener {
    public final PracticeDialog presenter;

    public ClickHandler(PracticeDialog presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        PracticeDialog.selectSingleOption(presenter, 0);
    }
}
